/*
 * Runs one deferred action on two stored objects whose types depend on kind. Kind 0 passes a
 * loader and an AdPresenter to BannerViewLoader.f. Kind 1 hands a Context and an Intent to
 * Intents.a, and kind 2 passes the second object through ValueDelivery.deliver. Any other kind
 * sets a VastUrlHandler's active flag to false and logs the string as an invalid URL.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Intents;

import delivery.ValueDelivery;
import vast.VastUrlHandler;

public final class BannerLoaderTask implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    /**
     * Both slots are untyped and are cast only inside run(). A wrong pairing for the kind fails
     * with ClassCastException when the task executes, not when it is built.
     */
    public final Object second;
    public final Object target;

    public BannerLoaderTask(int kind, Object target, Object second) {
        this.kind = kind;
        this.target = target;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BannerViewLoader.f((BannerViewLoader)this.target, (AdPresenter)this.second);
                return;
            }
            default: {
                VastUrlHandler handler = (VastUrlHandler)this.target;
                String url = (String)this.second;
                handler.active.set(Boolean.FALSE);
                handler.logger.error(LogDomain.VAST, androidx.recyclerview.widget.b_2.d("Seems to be an invalid URL: ", url));
                return;
            }
            case 2: {
                ValueDelivery.deliver((ValueDelivery)this.target, this.second);
                return;
            }
            case 1: 
        }
        Intents.a((Context)this.target, (Intent)this.second);
    }
}
