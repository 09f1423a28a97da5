/*
 * Runs one deferred action on a single stored target whose type depends on kind. Kinds 0 to 3 make
 * one direct call. Kinds 4 and 5 read a StaticImageAdContentView from the target and pass it
 * through Objects.onNotNull to a consumer that calls showProgressIndicator(false). Any other kind
 * posts work for a rich media object to the UI thread.
 */
package app.dispatch2;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import java.util.concurrent.atomic.AtomicReference;

public final class LoaderTaskRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object target;

    public LoaderTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BannerViewLoader.c((BannerViewLoader)this.target);
                return;
            }
            default: {
                com.smaato.sdk.richmedia.ad.a_2.c_2 richMediaTarget = (com.smaato.sdk.richmedia.ad.a_2.c_2)this.target;
                // getClass() serves as a null check. A null target fails here on the calling
                // thread instead of inside the runnable posted to the UI thread.
                richMediaTarget.getClass();
                Threads.runOnUi(new androidx.activity.b_2(8, richMediaTarget));
                return;
            }
            case 4: {
                // Reads the view from field f of the target. It then reuses ViewStateConsumer kind
                // 6, which calls showProgressIndicator(false) on it.
                Objects.onNotNull((StaticImageAdContentView)((com.smaato.sdk.image.ad.a_2)this.target).f.get(), new ViewStateConsumer(6));
                return;
            }
            case 3: {
                ((LocationAwareLgpdImpl)this.target).checkConsentCountry();
                return;
            }
            case 2: {
                LinkHandler.d((Runnable)this.target);
                return;
            }
            case 1: {
                ((CsmAdPresenter)this.target).release();
                return;
            }
            case 5: 
        }
        // Kind 5 holds the view in an AtomicReference instead. ViewActionConsumer kind 3 makes the
        // same showProgressIndicator(false) call as kind 4.
        Objects.onNotNull((StaticImageAdContentView)((AtomicReference)this.target).get(), new ViewActionConsumer(3));
    }
}
