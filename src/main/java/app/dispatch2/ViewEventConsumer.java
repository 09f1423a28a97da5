/*
 * Dispatches one Consumer callback to a single action picked by kind. The actions include banner
 * TTL expiry, browser back navigation, hiding a progress indicator, video pause, MRAID orientation
 * restore, impression and rewarded show calls, running a Runnable, and two DiRegistry setup calls.
 * Kind 0 is handled after the switch and kinds 1 to 11 have cases. Any other kind calls
 * onContentLoaded() on a VastElementPresenter. Each case casts the argument to its own type, so a
 * mismatch throws ClassCastException.
 */
package app.dispatch2;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class ViewEventConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int kind;

    public ViewEventConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            // Listed first, yet it serves kind 12 and above as well as negative kinds.
            default: {
                ((VastElementPresenter)object).onContentLoaded();
                return;
            }
            case 11: {
                ((VastVideoPlayerView)object).showProgressIndicator(false);
                return;
            }
            case 10: {
                ((VastVideoPlayer.EventListener)object).onPaused();
                return;
            }
            case 9: {
                ((MraidInteractor.Callback)object).processRestoreOriginalOrientation();
                return;
            }
            case 8: {
                RichMediaLightModuleInterface.b((DiRegistry)object);
                return;
            }
            case 7: {
                ((RichMediaAdInteractor.Callback)object).onImpressionTriggered();
                return;
            }
            // Kinds 5 and 6 behave the same: both run the accepted Runnable synchronously on the
            // caller's thread.
            case 6: {
                ((Runnable)object).run();
                return;
            }
            case 5: {
                ((Runnable)object).run();
                return;
            }
            case 4: {
                DiRewardedAdRepositoryLayer.a((DiRegistry)object);
                return;
            }
            case 3: {
                ((SMARewardedNetworkEvent)object).showAd();
                return;
            }
            case 2: {
                FunctionUtils.a(object);
                return;
            }
            case 1: {
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2)object).b.e).goBack();
                return;
            }
            // Kind 0 falls through this empty label to onTTLExpired() on a BannerView.
            case 0: 
        }
        ((BannerView)object).onTTLExpired();
    }
}
