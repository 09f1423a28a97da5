package listeners;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.rewarded.EventListener;

import rewarded.RewardedAdEventNotifier;

/**
 * Stand-in for a Smaato SDK runnable that tells a rewarded-ad listener of an event. Rewarded
 * events are not rebuilt, so running it tells nothing.
 */
public class EventListenerRunnable implements Runnable {
    public final RewardedAdEventNotifier notifier;
    public final EventListener listener;
    public final AdPresenter presenter;
    public final int kind;

    public EventListenerRunnable(RewardedAdEventNotifier notifier, EventListener listener, AdPresenter presenter, int kind) {
        this.notifier = notifier;
        this.listener = listener;
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
