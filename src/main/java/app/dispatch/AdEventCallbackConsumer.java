/*
 * Holds no target: the accepted value is both the subject and the only operand, and the index
 * chosen at construction picks one of 13 actions on it. Most branches invoke a no-argument method
 * on the value, such as destroy, impression, reload, load-completed, unmute or configuration
 * change. Others pass a DiRegistry or ParseError to a static helper, make an ImageButton visible
 * or report a JavaScript confirm dialog as an ad violation.
 */
package app.dispatch;

import android.view.View;
import android.widget.ImageButton;

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.InterstitialAdActivity$a;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class AdEventCallbackConsumer implements Consumer {
    /**
     * Chooses the action; values above 11 or below 0 take the default branch, which expects a
     * VastElementPresenter.
     */
    public final int caseIndex;

    public AdEventCallbackConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object param) {
        switch (caseIndex) {
            case 0:
                ((SMABannerNetworkEvent) param).onDestroy();
                break;
            case 1:
                // Cases 1 and 10 hand the DiRegistry to static helpers on DiAdLayer and
                // DiPlayerLayer respectively.
                DiAdLayer.q((DiRegistry) param);
                break;
            case 2:
                // Reads field e of field b of the accepted object, passes it through the SDK's
                // requireNonNull check, and calls reload on the result.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) param).b.e).reload();
                break;
            case 3:
                ((CsmAdInteractor.Callback) param).onImpressionTriggered();
                break;
            case 4:
                View button = (ImageButton) param;
                // static field read kept from the original code path
                int i = InterstitialAdActivity$a.t;
                // Only the visibility changes; nothing else on the button is touched.
                button.setVisibility(View.VISIBLE);
                break;
            case 5:
                ((RichMediaVisibilityTracker) param).requestStartTracking();
                break;
            case 6:
                ((MraidInteractor.Callback) param).processLoadCompleted();
                break;
            case 7:
                ((MraidInteractor.Callback) param).processVisibilityParamsCheck();
                break;
            case 8:
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) param;
                // static field read kept from the original code path
                int flag = RichMediaWebView$c.b;
                // The violation label is a fixed constant, so every call reports the same type
                // regardless of what triggered the callback.
                callback.onAdViolation("JS_CONFIRM_DIALOG", "");
                break;
            case 9:
                // The ParseError is the only operand; nothing from the instance besides the index
                // is involved.
                MediaFileParser.d((ParseError) param);
                break;
            case 10:
                DiPlayerLayer.p((DiRegistry) param);
                break;
            case 11:
                ((VastVideoPlayer.EventListener) param).onUnmute();
                break;
            default:
                ((VastElementPresenter) param).onConfigurationChanged();
                break;
        }
    }
}
