/*
 * Pairs two captured objects with the accepted argument and forwards all three to one target
 * chosen by kind. Kind 0 gives a loader, a captured presenter and the accepted presenter to
 * BannerViewLoader.F. Kind 1 posts a rewarded event for the accepted listener to the UI thread.
 * Any other kind passes a content view, its callback and a Whatever to RichMediaAdContentView.c.
 */
package app.dispatch2;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import listeners.EventListenerRunnable;
import rewarded.RewardedAdEventNotifier;

public final class BannerPresenterConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int kind;
    public final Object owner;
    public final Object presenter;

    public BannerPresenterConsumer(int kind, Object owner, Object presenter) {
        this.kind = kind;
        this.owner = owner;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                BannerViewLoader.F((BannerViewLoader)this.owner, (AdPresenter)this.presenter, (AdPresenter)object);
                return;
            }
            default: {
                RichMediaAdContentView.c((RichMediaAdContentView)this.owner, (RichMediaAdContentView.Callback)this.presenter, (Whatever)object);
                return;
            }
            case 1: 
        }
        RewardedAdEventNotifier notifier = (RewardedAdEventNotifier)this.owner;
        AdPresenter adPresenter = (AdPresenter)this.presenter;
        EventListener eventListener = (EventListener)object;
        // getClass() is called only for its null check. A null notifier throws
        // NullPointerException here on the calling thread, not later inside the posted runnable.
        notifier.getClass();
        Threads.runOnUi(new EventListenerRunnable(notifier, eventListener, adPresenter, 1));
    }
}
