/*
 * Maps each kind to one action on the accepted object: presenter release or error, impression and
 * video callbacks, hiding a progress indicator, running a Runnable, DiRegistry setup for video,
 * player and rewarded modules, and a volume toggle. Kind 0 passes a BannerView to
 * BannerViewLoader.G, and kinds 1 to 13 have their own cases. Any other value toggles the player
 * volume. The argument is cast per case, so its runtime type must match the kind or
 * ClassCastException is thrown.
 */
package app.dispatch2;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

public final class ViewActionConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int kind;

    public ViewActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        // Used only by the volume toggle; the other cases ignore it.
        boolean muted = false;
        switch (this.kind) {
            // Toggles mute. A current volume of exactly 0.0 becomes 1.0, and any other volume
            // becomes 0.0. For example, 0.0 gives 1.0, while 0.4 or 1.0 gives 0.0.
            default: {
                com.smaato.sdk.video.vast.player.b_2 playerHolder = (com.smaato.sdk.video.vast.player.b_2)object;
                // The float comparison is exact, so only a volume of precisely zero counts as
                // muted.
                if (playerHolder.a.getCurrentVolume() == 0.0f) {
                    muted = true;
                }
                playerHolder.a.setVolume(muted ? 1.0f : 0.0f);
                return;
            }
            case 13: {
                ((VastVideoPlayer.EventListener)object).onVideoImpression();
                return;
            }
            case 12: {
                DiPlayerLayer.c((DiRegistry)object);
                return;
            }
            case 11: {
                VideoModuleInterface.m((DiRegistry)object);
                return;
            }
            case 10: {
                VideoModuleInterface.D((DiRegistry)object);
                return;
            }
            case 9: {
                ((Runnable)object).run();
                return;
            }
            // Reports a fixed violation label with an empty second argument to the web view
            // callback.
            case 8: {
                int value = RichMediaWebView$c.b;
                ((RichMediaWebView.Callback)object).onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                return;
            }
            case 7: {
                ((Runnable)object).run();
                return;
            }
            case 6: {
                ((Runnable)object).run();
                return;
            }
            case 5: {
                RewardedAdModuleInterface.c((DiRegistry)object);
                return;
            }
            case 4: {
                ((InterstitialAdPresenter)object).onError();
                return;
            }
            case 3: {
                ((StaticImageAdContentView)object).showProgressIndicator(false);
                return;
            }
            case 2: {
                ((ImageAdInteractor.Callback)object).onImpressionTriggered();
                return;
            }
            case 1: {
                ((AdPresenter)object).release();
                return;
            }
            case 0: 
        }
        BannerViewLoader.G((BannerView)object);
    }
}
