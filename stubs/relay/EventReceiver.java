package relay;

import channel.EventChannel;

/** Stand-in for a Firebase event subscriber. */
public interface EventReceiver {
    void onCallbackEvent(EventChannel.Event event);
}
