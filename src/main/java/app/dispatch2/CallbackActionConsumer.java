/*
 * Runs one of fifteen actions on the single object passed to accept, with the action fixed by the
 * kind given at construction. The object is cast to whatever type that branch needs. A value of
 * the wrong type therefore throws ClassCastException when accept runs. No state is kept beyond the
 * kind.
 */
package app.dispatch2;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

// Consumer whose action on the accepted value is selected by kind.
public final class CallbackActionConsumer implements Consumer<Object> {
    /**
     * 0 to 13 select a case; every other value, negatives included, reaches the detachView branch.
     */
    public final int kind;

    public CallbackActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
        case 0:
            ((BannerView)obj).onAdFailedToLoad(BannerError.AD_UNLOADED);
            break;
        case 1:
            DiApiLayer.b((DiRegistry)obj);
            break;
        case 2:
            ((BrowserModel.Callback)obj).onRenderProcessGone();
            break;
        case 3:
            // Kinds 3 and 4 go through the value's b field to its e field and pass that through
            // Objects.requireNonNull before calling onResume or goForward on it.
            Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2)obj).b.e).onResume();
            break;
        case 4:
            Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2)obj).b.e).goForward();
            break;
        case 5:
            ((ImpressionDetector.Callback)obj).onImpressionStateDetected();
            break;
        case 6:
            ((Timer.Listener)obj).onTimePassed();
            break;
        case 7:
            ((Runnable)obj).run();
            break;
        case 8:
            ((MraidInteractor.Callback)obj).processCollapse();
            break;
        case 9:
            ((MraidInteractor.Callback)obj).processHide();
            break;
        // Same action as kind 7: the value is run as a Runnable.
        case 10:
            ((Runnable)obj).run();
            break;
        case 11:
            MediaFileParser.b((ParseError)obj);
            break;
        case 12:
            ((VastVideoPlayer.EventListener)obj).onAdError();
            break;
        case 13:
            ((VastVideoPlayer.EventListener)obj).onMute();
            break;
        // Kinds 14 and up, and negative kinds, detach the view of a VastElementPresenter.
        default:
            ((VastElementPresenter)obj).detachView();
        }
    }
}
