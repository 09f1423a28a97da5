/*
 * Routes one Consumer callback to a single SDK call chosen by kind. The calls include
 * notifications such as banner load, browser close, last activity stopped, interstitial show,
 * render process gone and video skip, plus several DiRegistry setup calls. The argument is cast to
 * whatever type the selected case needs, so a mismatched argument throws ClassCastException. Kinds
 * 0, 1 and 3 to 12 have cases, while kind 2 and any other value go to the default.
 */
package app.dispatch2;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.remoteconfig.DiRemoteConfig;
import com.smaato.sdk.core.ub.DiUnifiedBidding;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

public final class LifecycleEventConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int kind;

    public LifecycleEventConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            // Listed first but used only when no case matches, for example kind 2 or 13. The
            // argument must then be a VastVideoPlayer.EventListener.
            default: {
                ((VastVideoPlayer.EventListener)object).onSkipped();
                return;
            }
            // Kinds 4, 5, 6, 11 and 12 all take a DiRegistry and hand it to a static method of a
            // different layer class.
            case 12: {
                DiPlayerLayer.e((DiRegistry)object);
                return;
            }
            case 11: {
                DiPlayerLayer.g((DiRegistry)object);
                return;
            }
            case 10: {
                ((RichMediaWebView.Callback)object).onRenderProcessGone();
                return;
            }
            case 9: {
                MraidInteractor.r((MraidInteractor.Callback)object);
                return;
            }
            case 8: {
                MraidJsMethods.g((BiConsumer)object);
                return;
            }
            case 7: {
                ((SMAInterstitialNetworkEvent)object).showAd();
                return;
            }
            case 6: {
                DiUnifiedBidding.b((DiRegistry)object);
                return;
            }
            case 5: {
                DiRemoteConfig.a((DiRegistry)object);
                return;
            }
            case 4: {
                DiNetworkLayer.g((DiRegistry)object);
                return;
            }
            case 3: {
                ((ProcessLifecycleOwner.Listener)object).onLastActivityStopped();
                return;
            }
            case 1: {
                ((BrowserView)object).closeBrowser();
                return;
            }
            // Kind 0 reaches the onAdLoaded() call after the switch through this empty label.
            case 0: 
        }
        ((BannerView)object).onAdLoaded();
    }
}
