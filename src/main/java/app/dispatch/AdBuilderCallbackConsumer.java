/*
 * A single Consumer that routes each accepted value to one of 26 fixed actions, chosen by an
 * integer at construction, against a stored target object. The actions are static helper calls on
 * SDK classes, listener callbacks, a query-parameter append and setters on VAST model builders.
 * The caseIndex and target never change after the constructor, so every call on one instance
 * performs the same action, and accept supplies only the second operand. Both operands are cast
 * without checks inside each case, so a mismatched type surfaces as a ClassCastException when
 * accept runs, not at construction.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Handler;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdContentView;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class AdBuilderCallbackConsumer implements Consumer {
    /**
     * Selects the branch in accept; 0 through 24 each have their own case, and every other value,
     * negatives included, takes the default Wrapper.Builder branch.
     */
    public final int caseIndex;
    /**
     * Receiver or first argument for the selected branch; its required runtime type depends on
     * caseIndex, e.g. a Uri.Builder for index 2 or a RewardedCsmAdPresenterImpl.a for index 9.
     */
    public final Object target;

    /**
     * Nothing is validated here; a null or wrongly typed target for the given index is only
     * detected when accept runs.
     */
    public AdBuilderCallbackConsumer(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object param) {
        switch (caseIndex) {
            case 0:
                BannerCsmAdPresenterImpl.i((BannerCsmAdPresenterImpl) target, (CsmAdContentView) param);
                break;
            case 1:
                BannerView.h((AutoReloadInterval) target, (BannerViewLoader) param);
                break;
            case 2:
                ((Uri.Builder) target).appendQueryParameter("mnsv", (String) param);
                break;
            case 3:
                AndroidXLifecycle.d((AndroidXLifecycle) target, (Lifecycle.Observer) param);
                break;
            case 4:
                ProcessLifecycleOwner.c((ProcessLifecycleOwner) target, (Handler) param);
                break;
            case 5:
                // Roles are inverted here: the stored presenter is the event source passed to
                // onClose, and the listener arriving as param is the receiver, so one instance can
                // notify many listeners of the same presenter.
                com.smaato.sdk.image.ad.c_2 imagePresenter = (com.smaato.sdk.image.ad.c_2) target;
                ((InterstitialAdPresenter.Listener) param).onClose(imagePresenter);
                break;
            case 6:
                InterstitialAd ad = ((InterstitialAd) target);
                ((EventListener) param).onAdTTLExpired(ad);
                break;
            case 7:
                InterstitialCsmAdPresenterImpl.c((InterstitialCsmAdPresenterImpl) target, (CsmAdPresenter.Listener) param);
                break;
            case 8:
                RewardedCsmAdPresenterImpl.g((RewardedCsmAdPresenterImpl) target, (RewardedCsmAdPresenter.Listener) param);
                break;
            case 9:
                // The listener is told of the error with the enclosing outer instance (this$0) of
                // the stored inner-class object, not the inner object itself.
                RewardedCsmAdPresenterImpl.a networkListener = (RewardedCsmAdPresenterImpl.a) target;
                ((RewardedCsmAdPresenter.Listener) param).onAdError(networkListener.this$0);
                break;
            case 10:
                com.smaato.sdk.richmedia.ad.a_2.c_2 presenterCallback = (com.smaato.sdk.richmedia.ad.a_2.c_2) target;
                ((BannerAdPresenter.Listener) param).onAdError(presenterCallback.this$0);
                break;
            case 11:
                RichMediaAdInteractor interactor = (RichMediaAdInteractor) target;
                // Hands the ad object's SOMA API context, its click-tracking URLs and the
                // exception from param to the interactor's field f; getAdObject is read twice and
                // the second result is cast to RichMediaAdObject, which throws if the interactor
                // holds another ad object type.
                interactor.f.handleAdQualityViolationIfRequired(
                        interactor.getAdObject().getSomaApiContext(),
                        ((RichMediaAdObject) interactor.getAdObject()).getClickTrackingUrls(),
                        (Exception) param
                );
                break;
            case 12:
                MraidInteractor.D((MraidLocationProperties) target, (MraidInteractor.Callback) param);
                break;
            case 13:
                MraidInteractor.w((MraidExposureProperties) target, (MraidInteractor.Callback) param);
                break;
            case 14:
                MraidInteractor.c((MraidAppOrientation) target, (MraidInteractor.Callback) param);
                break;
            case 15:
                MraidPresenterImpl.k((Whatever) target, (Consumer) param);
                break;
            case 16:
                RichMediaHtmlUtils.b((StringBuilder) target, (Integer) param);
                break;
            case 17:
                // The close button is looked up through field d when accept runs, so the listener
                // receives whatever button d returns at that moment, not one captured at
                // construction.
                ResizeManager resizeManager = (ResizeManager) target;
                ((ResizeManager.Listener) param).onCloseClicked(resizeManager.d.getCloseButton());
                break;
            case 18:
                RewardedVideoAdPresenter.d((RewardedVideoAdPresenter) target, (RewardedAdPresenter.Listener) param);
                break;
            // Cases 19 onward each apply one value to a VAST model builder through a generic
            // Consumer; the cast of param must match the setter, e.g. a Float for Companion width
            // or an Integer for MediaFile bitrate.
            case 19:
                ((AdParameters.Builder) target).setParameters((String) param);
                break;
            case 20:
                ((Companion.Builder) target).setWidth((Float) param);
                break;
            case 21:
                ((Icon.Builder) target).setPxRatio((Float) param);
                break;
            case 22:
                ((InLine.Builder) target).setAdServingId((String) param);
                break;
            case 23:
                ((MediaFile.Builder) target).setBitrate((Integer) param);
                break;
            case 24:
                ((VastTree.Builder) target).setVersion((String) param);
                break;
            // Catches every unlisted index, so an out-of-range caseIndex configures a
            // Wrapper.Builder and throws ClassCastException if the target is anything else.
            default:
                ((Wrapper.Builder) target).setAllowMultipleAds((Boolean) param);
                break;
        }
    }
}
