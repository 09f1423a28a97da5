/*
 * Another kind-switched Consumer holding one captured target, covering kinds 0 to 23 plus a
 * default. Some branches report presenter events to listeners: load, failure to load and unload.
 * Others append URI parameters, run lifecycle and registry hooks, or drive MRAID helpers. Kinds 14
 * to 21 set one field on a VAST model builder. Which side holds which value varies by kind:
 * sometimes the target is the data and the argument is the receiver. The casts are checked only
 * when accept runs.
 */
package app.dispatch;

import android.net.Uri;
import android.widget.TextView;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.LinkedList;
import java.util.List;

public final class ViewEventConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ViewEventConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 reports a load and passes the outer banner presenter reached through
                // this$0 to the listener.
                BannerCsmAdPresenterImpl.a bannerNetworkListener =
                        (BannerCsmAdPresenterImpl.a) this.target;
                CsmAdPresenter.Listener listener = (CsmAdPresenter.Listener) obj;
                listener.onAdLoaded(bannerNetworkListener.this$0);
                return;
            case 1:
                BannerView.e(
                        (BannerView) this.target, (BannerView.EventListener) obj);
                return;
            case 2:
                ((Uri.Builder) this.target).appendQueryParameter("dimension", (String) obj);
                return;
            case 3:
                // Kind 3 captures the text and receives the TextView, and
                // SmaatoSdkBrowserActivity.j takes them in view-then-text order.
                String text = (String) this.target;
                TextView textView = (TextView) obj;
                SmaatoSdkBrowserActivity.j(textView, text);
                return;
            case 4:
                AndroidXLifecycle.c(
                        (AndroidXLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 5:
                // The roles are reversed here: the registry is captured and the plugin arrives as
                // the argument, while kind 6 receives the registry as its argument.
                DiOMLayer.b((DiRegistry) this.target, (ViewabilityPlugin) obj);
                return;
            case 6:
                InterstitialCsmModuleInterface.a(
                        (InterstitialCsmModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 7:
                RewardedCsmAdPresenterImpl.a rewardedNetworkListener =
                        (RewardedCsmAdPresenterImpl.a) this.target;
                CsmAdPresenter.Listener rewardedListener = (CsmAdPresenter.Listener) obj;
                // Mirrors kind 0 but reports a load failure, passing the outer rewarded presenter
                // from this$0.
                rewardedListener.onAdFailedToLoad(rewardedNetworkListener.this$0);
                return;
            case 8:
                com.smaato.sdk.richmedia.ad.a_2.c_2 presenterListener =
                        (com.smaato.sdk.richmedia.ad.a_2.c_2) this.target;
                BannerAdPresenter.Listener bannerListener = (BannerAdPresenter.Listener) obj;
                // Tells the banner listener the ad was unloaded, identifying the outer presenter
                // as the source.
                bannerListener.onAdUnload(presenterListener.this$0);
                return;
            case 9:
                RepeatableActionScheduler.a scheduledAction =
                        (RepeatableActionScheduler.a) this.target;
                Runnable runnable = (Runnable) obj;
                // The getClass call throws NullPointerException on a null target before the
                // runnable executes.
                scheduledAction.getClass();
                runnable.run();
                // The action runs before the outer scheduler's schedule call; if the runnable
                // throws, no next run is scheduled.
                scheduledAction.this$0.schedule();
                return;
            case 10:
                MraidInteractor.E(
                        (MraidAudioVolumeLevel) this.target, (MraidInteractor.Callback) obj);
                return;
            case 11:
                // Kind 11 captures a Boolean that is handed to MraidInteractor.b together with the
                // callback.
                MraidInteractor.b(
                        (Boolean) this.target, (MraidInteractor.Callback) obj);
                return;
            case 12:
                MraidPresenterImpl.j(
                        (MraidPresenterImpl) this.target, (Whatever) obj);
                return;
            case 13:
                RichMediaAdContentView.g(
                        (RichMediaAdContentView) this.target, (Whatever) obj);
                return;
            case 14:
                // Kinds 14 to 21 each set one value on a VAST model builder, so the argument must
                // be the String, Boolean or List that setter takes.
                Ad.Builder builder = (Ad.Builder) this.target;
                builder.setAdType((String) obj);
                return;
            case 15:
                Advertiser.Builder advertiserBuilder = (Advertiser.Builder) this.target;
                advertiserBuilder.setId((String) obj);
                return;
            case 16:
                Companion.Builder companionBuilder = (Companion.Builder) this.target;
                companionBuilder.setCompanionClickThrough((String) obj);
                return;
            case 17:
                Icon.Builder iconBuilder = (Icon.Builder) this.target;
                iconBuilder.setOffset((String) obj);
                return;
            case 18:
                Linear.Builder linearBuilder = (Linear.Builder) this.target;
                linearBuilder.setSkipOffset((String) obj);
                return;
            case 19:
                MediaFile.Builder mediaFileBuilder = (MediaFile.Builder) this.target;
                Boolean maintainAspectRatio = (Boolean) obj;
                mediaFileBuilder.setMaintainAspectRatio(maintainAspectRatio);
                return;
            case 20:
                VastBeacon.Builder beaconBuilder = (VastBeacon.Builder) this.target;
                beaconBuilder.setId((String) obj);
                return;
            case 21:
                Wrapper.Builder wrapperBuilder = (Wrapper.Builder) this.target;
                // The list is passed unchecked as a raw List, so its element type is not verified
                // here.
                wrapperBuilder.setCreatives((List) obj);
                return;
            case 22:
                // Duration and volume are read from the player at the moment accept runs, duration
                // first by Java's left-to-right argument order, and then both are passed to c on
                // the argument.
                VideoPlayer videoPlayer = (VideoPlayer) this.target;
                ((com.smaato.sdk.video.vast.player.b_2.b_3) obj)
                        .c(videoPlayer.getDuration(), videoPlayer.getCurrentVolume());
                return;
            case 23:
                // The tracking entry is captured and the list arrives as the argument; both go to
                // VastEventTrackerCreator.a.
                VastEventTrackerCreator.a((Tracking) this.target, (LinkedList) obj);
                return;
            default:
                // Every kind outside 0 to 23 routes the accepted exception to the captured
                // presenter's onError.
                VastElementPresenterImpl vastElementPresenterImpl =
                        (VastElementPresenterImpl) this.target;
                vastElementPresenterImpl.onError((VastElementException) obj);
        }
    }
}
