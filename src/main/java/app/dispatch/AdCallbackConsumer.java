/*
 * A Consumer bound at construction to a case index and a target; accept routes the incoming value
 * to one of 25 branches. The branches register modules with a DiRegistry, notify presenter or
 * interstitial listeners, append a query parameter, set fields on VAST builders, or pass the
 * target and value to static helpers on presenter, lifecycle, MRAID and player classes. Every cast
 * is unchecked per case, so the target's type must fit the index or accept throws
 * ClassCastException.
 */
package app.dispatch;

import android.graphics.Rect;
import android.net.Uri;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.injections.CoreModuleLoader;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class AdCallbackConsumer implements Consumer {
    /**
     * Fixed for the life of the instance; index 24 and any unlisted value reach the
     * VastElementView branch.
     */
    public final int caseIndex;
    public final Object target;

    public AdCallbackConsumer(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object param) {
        switch (caseIndex) {
            case 0:
                BannerCsmAdPresenterImpl.h((BannerCsmAdPresenterImpl) target, (AdPresenter.Listener) param);
                break;
            case 1:
                // Cases 1, 5, 12 and 18 all take a DiRegistry as param and pass it, together with
                // the stored module interface or name shaper, to a static helper.
                BannerCsmModuleInterface.k((BannerCsmModuleInterface) target, (DiRegistry) param);
                break;
            case 2:
                BannerView.i((BannerView) target, (BannerView.EventListener) param);
                break;
            case 3:
                // Roles differ from most cases: the target is a BannerError captured at
                // construction and the BannerView only arrives with the call.
                BannerViewLoader.q((BannerError) target, (BannerView) param);
                break;
            case 4:
                ((Uri.Builder) target).appendQueryParameter("mnn", (String) param);
                break;
            case 5:
                CoreModuleLoader.a((AdPresenterNameShaper) target, (DiRegistry) param);
                break;
            case 6:
                AndroidXLifecycle.g((AndroidXLifecycle) target, (Lifecycle.Observer) param);
                break;
            case 7:
                ImageAdInteractor.f((ImageAdInteractor) target, (Exception) param);
                break;
            case 8:
                // The stored ad is the event source, so applying the same instance to several
                // listeners tells each one about a click on that one ad.
                InterstitialAd ad = ((InterstitialAd) target);
                ((EventListener) param).onAdClicked(ad);
                break;
            case 9:
                RewardedCsmAdPresenterImpl.a networkListener = (RewardedCsmAdPresenterImpl.a) target;
                ((CsmAdPresenter.Listener) param).onAdLoaded(networkListener.this$0);
                break;
            case 10:
                // Behaves exactly like case 10 of AdBuilderCallbackConsumer, reporting an error
                // with the enclosing presenter.
                com.smaato.sdk.richmedia.ad.a_2.c_2 presenterCallback = (com.smaato.sdk.richmedia.ad.a_2.c_2) target;
                ((BannerAdPresenter.Listener) param).onAdError(presenterCallback.this$0);
                break;
            case 11:
                RichMediaAdInteractor interactor = (RichMediaAdInteractor) target;
                // Same as case 11 of AdBuilderCallbackConsumer; the second getAdObject result is
                // cast to RichMediaAdObject, so a different ad object type throws here.
                interactor.f.handleAdQualityViolationIfRequired(
                        interactor.getAdObject().getSomaApiContext(),
                        ((RichMediaAdObject) interactor.getAdObject()).getClickTrackingUrls(),
                        (Exception) param
                );
                break;
            case 12:
                RichMediaLightModuleInterface.h((RichMediaLightModuleInterface) target, (DiRegistry) param);
                break;
            case 13:
                // Cases 13 and 14 deliver a value captured at construction, a Rect or a
                // PlacementType, to an MRAID callback supplied later.
                MraidInteractor.i((Rect) target, (MraidInteractor.Callback) param);
                break;
            case 14:
                MraidInteractor.a((PlacementType) target, (MraidInteractor.Callback) param);
                break;
            case 15:
                RichMediaHtmlUtils.c((StringBuilder) target, (Boolean) param);
                break;
            case 16:
                InterstitialVideoAdPresenter.e((InterstitialVideoAdPresenter) target, (InterstitialAdPresenter.Listener) param);
                break;
            case 17:
                RewardedVideoAdPresenter.e((RewardedVideoAdPresenter) target, (RewardedAdPresenter.Listener) param);
                break;
            case 18:
                VideoModuleInterface.a((VideoModuleInterface) target, (DiRegistry) param);
                break;
            case 19:
                ((Companion.Builder) target).setExpandedWidth((Float) param);
                break;
            case 20:
                ((Tracking.Builder) target).setUrl((String) param);
                break;
            case 21:
                ((Verification.Builder) target).setVerificationParameters((String) param);
                break;
            case 22:
                ((Wrapper.Builder) target).setBlockedAdCategories((String) param);
                break;
            case 23:
                SystemMediaPlayer.e((SystemMediaPlayer) target, (VideoPlayer.OnVolumeChangeListener) param);
                break;
            default:
                // Catches index 24 and every unlisted value; the target must be a VastElementView
                // and param its presenter.
                VastElementView.e((VastElementView) target, (VastElementPresenter) param);
                break;
        }
    }
}
