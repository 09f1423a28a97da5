/*
 * Runs one of twenty-two actions on the single object passed to accept, chosen by the kind fixed
 * at construction. Most branches cast the value and either call one method on it or pass it to a
 * static method. Kind 3 does the most, building a clip from fields of the value and storing it
 * through another of its fields. A value whose type does not fit the branch fails with
 * ClassCastException at accept time.
 */
package app.dispatch2;

import android.content.ClipData;
import android.widget.ProgressBar;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

// Consumer whose action on the accepted value is selected by kind.
public final class ListenerActionConsumer implements Consumer<Object> {
    /**
     * 0 to 20 select a case; any other value, negatives included, goes to the
     * onVastElementRendered branch.
     */
    public final int kind;

    public ListenerActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
        case 0:
            ((BannerView)obj).onAdLoaded();
            break;
        case 1:
            DiBrowserLayer.e((DiRegistry)obj);
            break;
        case 2:
            SmaatoSdkBrowserActivity.h((ProgressBar)obj);
            break;
        case 3:
            com.smaato.sdk.core.browser.a_2 wrapper = (com.smaato.sdk.core.browser.a_2)obj;
            // A missing b.g is only logged as an error; the branch does not stop there, so the
            // clip is still built and stored with that null text.
            if (wrapper.b.g == null) {
                wrapper.b.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
            }
            // The clip gets a null label and the b.g value as its text.
            ClipData clipData = ClipData.newPlainText(null, wrapper.b.g);
            wrapper.e.setPrimaryClip(clipData);
            // The debug line is written after setPrimaryClip returns, even when the error above
            // was logged.
            wrapper.a.debug(LogDomain.BROWSER, "Link copied");
            break;
        case 4:
            ((CsmAdInteractor.Callback)obj).onImpressionTriggered();
            break;
        case 5:
            DiDns.a((DiRegistry)obj);
            break;
        case 6:
            ((OneTimeAction.Listener)obj).doAction();
            break;
        case 7:
            ((Timer.Listener)obj).onTimePassed();
            break;
        case 8:
            DiAdQualityViolationReporterLayer.b((DiRegistry)obj);
            break;
        // Kinds 9 and 11 do the same thing, hiding the progress indicator of a static image ad
        // view; kind 15 does the same for a rich media view.
        case 9:
            ((StaticImageAdContentView)obj).showProgressIndicator(false);
            break;
        case 10:
            ((Runnable)obj).run();
            break;
        case 11:
            ((StaticImageAdContentView)obj).showProgressIndicator(false);
            break;
        case 12:
            ((InterstitialAdPresenter)obj).onCloseClicked();
            break;
        case 13:
            ((SMAInterstitialNetworkEvent)obj).onDestroy();
            break;
        case 14:
            ((SMARewardedNetworkEvent)obj).onDestroy();
            break;
        case 15:
            ((RichMediaAdContentView)obj).showProgressIndicator(false);
            break;
        case 16:
            ((RichMediaWebView)obj).destroy();
            break;
        case 17:
            RichMediaWebView.Callback callback = (RichMediaWebView.Callback)obj;
            int i = RichMediaWebView$c.b;
            // The callback is told of a violation labelled JS_PROMPT_DIALOG, with an empty string
            // as its second argument.
            callback.onAdViolation("JS_PROMPT_DIALOG", "");
            break;
        case 18:
            VideoModuleInterface.W((DiRegistry)obj);
            break;
        case 19:
            CompanionParser.h((ParseError)obj);
            break;
        case 20:
            ((VastVideoPlayer.EventListener)obj).onAdClick();
            break;
        // Every kind outside 0 to 20 lands here and treats the value as a
        // VastElementPresenter.Listener.
        default:
            ((VastElementPresenter.Listener)obj).onVastElementRendered();
        }
    }
}
