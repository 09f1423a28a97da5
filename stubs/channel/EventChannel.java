package channel;

/** Stand-in for a Firebase event channel: Event is one event on it. */
public class EventChannel {
    public static class Event {
    }
}
