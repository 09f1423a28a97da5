/*
 * Routes one Consumer callback to a single ad SDK call, chosen by the kind fixed at construction.
 * Each accept() casts its argument to the type its case expects, makes one call or field write,
 * and returns, so an instance always performs the same action. Kinds 0 to 17 have their own case,
 * except 3. Kind 3, any value above 17 and any negative value fall out of the switch to
 * DiMacros.c, which then needs a DiRegistry argument.
 */
package app.dispatch2;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.memory.DiLeakProtection;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class AdTrackingConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int kind;

    /**
     * The kind is final, so an instance keeps the action it was built with for its whole life.
     */
    public AdTrackingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        // Cases 14, 8, 6 and 5 and the fall-through path take a DiRegistry. The rest take a
        // listener, view, presenter or Runnable. The argument's runtime type must match the case,
        // or the cast throws ClassCastException.
        switch (this.kind) {
            case 17: {
                ((com.smaato.sdk.video.vast.player.b_2.b_3)object).j();
                return;
            }
            case 16: {
                ((VastVideoPlayer.EventListener)object).onResumed();
                return;
            }
            case 15: {
                ((VastVideoPlayer.EventListener)object).onClose();
                return;
            }
            case 14: {
                VideoModuleInterface.Z((DiRegistry)object);
                return;
            }
            case 13: {
                ((MraidInteractor.Callback)object).processVisibilityParamsCheck();
                return;
            }
            case 12: {
                MraidInteractor.k((MraidInteractor.Callback)object);
                return;
            }
            case 11: {
                ((com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener)object).onVisibilityHappen();
                return;
            }
            case 10: {
                ((RichMediaAdContentView)object).showProgressIndicator(false);
                return;
            }
            case 9: {
                ((Runnable)object).run();
                return;
            }
            case 8: {
                DiLeakProtection.a((DiRegistry)object);
                return;
            }
            case 7: {
                ((VisibilityTrackerListener)object).onVisibilityHappen();
                return;
            }
            case 6: {
                DiAdRepository.a((DiRegistry)object);
                return;
            }
            case 5: {
                DiDataCollectorLayer.h((DiRegistry)object);
                return;
            }
            // Unlike the other cases, this one writes null to field f of the object instead of
            // calling a method.
            case 4: {
                ((com.smaato.sdk.core.browser.a_2)object).f = null;
                return;
            }
            case 2: {
                AdLoader.e((AdLoader.d_2)object);
                return;
            }
            case 1: {
                ((BannerView)object).onAdImpression();
                return;
            }
            case 0: {
                ((AdPresenter)object).release();
                return;
            }
            // Reached for kind 3 and for any value outside 0 to 17. The empty default falls
            // through to the DiMacros.c call after the switch.
            default: 
        }
        DiMacros.c((DiRegistry)object);
    }
}
