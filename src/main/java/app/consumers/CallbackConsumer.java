/*
 * Runs one fixed action on the incoming object, selected by an integer kind, covering web view
 * teardown, video player and companion events, ad listener notifications and registry wiring. Most
 * kinds are a single cast and call; kinds 1 and 18 need several steps and go through private
 * helpers. The caller must pair each kind with an object of the matching type, since every cast is
 * unchecked.
 */
package app.consumers;

import android.webkit.WebView;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class CallbackConsumer implements Consumer {

    public final int kind;

    public CallbackConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object t) {
        // Every value from 0 to 18 has its own case; anything else, such as 19 or -1, falls to the
        // default and treats the object as a VastElementPresenter.
        switch (kind) {
            case 1:
                openInBackgroundAndClose((com.smaato.sdk.core.browser.a_2) t);
                break;
            case 14:
                ((VastVideoPlayer.EventListener) t).onCompanionShown();
                break;
            case 15:
                ((VastVideoPlayer.EventListener) t).onComplete();
                break;
            case 4:
                DiLocationAware.d((DiRegistry) t);
                break;
            case 7:
                ((ImageAdInteractor.Callback) t).onImpressionTriggered();
                break;
            case 0:
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) t);
                break;
            case 10:
                ((RichMediaAdContentView) t).showProgressIndicator(false);
                break;
            case 11:
                RichMediaLightModuleInterface.n((DiRegistry) t);
                break;
            case 5:
                OMViewabilityPlugin.c((DiRegistry) t);
                break;
            case 2:
                CoreLightModuleInterface.n((DiRegistry) t);
                break;
            case 8:
                DiRewardedAds.c((DiRegistry) t);
                break;
            case 12:
                ((MraidInteractor.Callback) t).processCollapse();
                break;
            case 13:
                DiPlayerLayer.r((DiRegistry) t);
                break;
            case 9:
                ((BannerAdPresenter.Listener) t).onAdResized();
                break;
            case 6:
                ((BaseWebViewClient.WebViewClientCallback) t).onRenderProcessGone();
                break;
            case 3:
                ((Runnable) t).run();
                break;
            case 17:
                ((com.smaato.sdk.video.vast.player.b_2.b_3) t).b();
                break;
            case 18:
                // Kind 18 takes the b_2 object itself, whereas kinds 16 and 17 take its nested
                // b_3.
                clearAndUpdate((com.smaato.sdk.video.vast.player.b_2) t);
                break;
            case 16:
                ((com.smaato.sdk.video.vast.player.b_2.b_3) t).a();
                break;
            default:
                ((VastElementPresenter) t).onContentStartedToLoad();
                break;
        }
    }

    /**
     * Order matters: the collection in i is emptied before a() is called, so a() runs with it
     * empty.
     */
    private static void clearAndUpdate(com.smaato.sdk.video.vast.player.b_2 player) {
        player.i.clear();
        player.a();
    }

    // Hands the currently loaded URL off to the background handler and closes the browser view.
    private static void openInBackgroundAndClose(com.smaato.sdk.core.browser.a_2 browser) {
        // Nothing happens when f is null, so the URL is neither handed off nor the browser closed.
        if (browser.f != null) {
            BrowserModel model = browser.b;
            // A null g only logs an error; the method then reads g again and skips the hand-off,
            // so a missing loadUrl() call never throws here.
            if (model.g == null) {
                model.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
            }
            String url = model.g;
            // The close sits inside this check, so with no URL the browser stays open.
            if (url != null) {
                browser.d.handleUrlOnBackGround(url, null, null);
                browser.f.closeBrowser();
            }
        }
    }
}
