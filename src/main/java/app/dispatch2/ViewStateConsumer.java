/*
 * Routes one Consumer callback to a single action chosen by kind. The actions include releasing a
 * presenter or reporting a close click, hiding progress indicators, lifecycle, click and error
 * callbacks, parse error handling, MRAID and browser calls, and DiRegistry setup for the player
 * and resource loader layers. Kind 0 runs after the switch and releases an AdPresenter, and kinds
 * 1 to 15 have cases. Any other kind calls e() on the accepted object. The argument is cast per
 * case, so its runtime type must match the kind.
 */
package app.dispatch2;

import android.widget.ProgressBar;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

public final class ViewStateConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int kind;

    public ViewStateConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            default: {
                ((com.smaato.sdk.video.vast.player.b_2.b_3)object).e();
                return;
            }
            case 15: {
                ((VastVideoPlayer.EventListener)object).onAdClick();
                return;
            }
            case 14: {
                DiPlayerLayer.A((DiRegistry)object);
                return;
            }
            case 13: {
                object = (ParseError)object;
                return;
            }
            case 12: {
                AdParser.b((ParseError)object);
                return;
            }
            case 11: {
                ((RichMediaWebView.Callback)object).onError();
                return;
            }
            // Accepts another Consumer and calls it with the single Whatever.INSTANCE value. This
            // turns this consumer into a trigger for the other one.
            case 10: {
                ((Consumer)object).accept(Whatever.INSTANCE);
                return;
            }
            case 9: {
                MraidInteractor.H((MraidInteractor.Callback)object);
                return;
            }
            // Kinds 6 and 8 both call showProgressIndicator(false), on a StaticImageAdContentView
            // and a RichMediaAdContentView respectively. Kind 6 is the one LoaderTaskRunnable uses
            // for image views.
            case 8: {
                ((RichMediaAdContentView)object).showProgressIndicator(false);
                return;
            }
            case 7: {
                ((RewardedAdPresenter)object).onCloseClicked();
                return;
            }
            case 6: {
                ((StaticImageAdContentView)object).showProgressIndicator(false);
                return;
            }
            case 5: {
                DiResourceLoaderLayer.a((DiRegistry)object);
                return;
            }
            case 4: {
                ((Runnable)object).run();
                return;
            }
            case 3: {
                ((ProcessLifecycleOwner.Listener)object).onFirstActivityStarted();
                return;
            }
            case 2: {
                ((com.smaato.sdk.core.browser.a_2)object).b.d.startSync();
                return;
            }
            case 1: {
                SmaatoSdkBrowserActivity.i((ProgressBar)object);
                return;
            }
            // Kind 0 lands here through the empty label and releases the presenter.
            // AdTrackingConsumer kind 0 and ViewActionConsumer kind 1 make the same call.
            case 0: 
        }
        ((AdPresenter)object).release();
    }
}
