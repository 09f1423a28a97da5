/*
 * The same index-plus-target Consumer pattern as its siblings, with 26 branches covering
 * presenter, lifecycle, web view, MRAID and VAST builder targets. Most branches make one call, but
 * a few chain steps on the same objects: case 8 clears a presenter reference and then destroys the
 * visibility tracker, case 14 sends an error and then a close to one listener, and case 19
 * restores orientation using the content view's Context. All casts are unchecked, so a target that
 * does not fit the index fails when accept runs.
 */
package app.dispatch;

import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.init.AdPresenterModuleInterfaceUtils;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.image.ad.c_2$a;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.ViewableImpression;

public final class AdViewCallbackConsumer implements Consumer {
    /**
     * Picks the branch; 0 to 24 have their own cases and any other value sets an id on a
     * ViewableImpression.Builder.
     */
    public final int caseIndex;
    public final Object target;

    public AdViewCallbackConsumer(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object param) {
        switch (caseIndex) {
            case 0:
                BannerCsmAdPresenterImpl.c((BannerCsmAdPresenterImpl) target, (View) param);
                break;
            case 1:
                ((Uri.Builder) target).appendQueryParameter("mav", (String) param);
                break;
            case 2:
                SmaatoSdkBrowserActivity.b((SmaatoSdkBrowserActivity) target, (com.smaato.sdk.core.browser.a_2) param);
                break;
            case 3:
                AdPresenterModuleInterfaceUtils.a((AdPresenterModuleInterface) target, (DiRegistry) param);
                break;
            case 4:
                AndroidXLifecycle.f((AndroidXLifecycle) target, (Lifecycle.Observer) param);
                break;
            case 5:
                ViewLifecycle.c((ViewLifecycle) target, (Lifecycle.Observer) param);
                break;
            case 6:
                // The target is a String captured at construction and handed, with the callback
                // supplied later, to a static helper.
                BaseWebViewClient.a((String) target, (BaseWebViewClient.WebViewClientCallback) param);
                break;
            case 7:
                com.smaato.sdk.image.ad.c_2 imagePresenter = (com.smaato.sdk.image.ad.c_2) target;
                ((InterstitialAdPresenter.Listener) param).onAdError(imagePresenter);
                break;
            case 8:
                c_2$a attachListener = (c_2$a) target;
                VisibilityTracker tracker = (VisibilityTracker) param;
                // Field f of the enclosing presenter is set to null before the tracker is
                // destroyed, so anything reading f afterwards sees null rather than a destroyed
                // tracker.
                attachListener.this$0.f.set(null);
                tracker.destroy();
                break;
            case 9:
                InterstitialAd ad = ((InterstitialAd) target);
                ((EventListener) param).onAdClosed(ad);
                break;
            case 10:
                RewardedCsmAdPresenterImpl.d((RewardedCsmAdPresenterImpl) target, (RewardedCsmAdPresenter.Listener) param);
                break;
            case 11:
                RewardedCsmAdPresenterImpl.a networkListener = (RewardedCsmAdPresenterImpl.a) target;
                ((RewardedCsmAdPresenter.Listener) param).onAdClosed(networkListener.this$0);
                break;
            case 12:
                com.smaato.sdk.richmedia.ad.a_2.f((com.smaato.sdk.richmedia.ad.a_2) target, (RichMediaAdContentView) param);
                break;
            case 13:
                com.smaato.sdk.richmedia.ad.b_2 richMediaPresenter = (com.smaato.sdk.richmedia.ad.b_2) target;
                ((InterstitialAdPresenter.Listener) param).onAdClicked(richMediaPresenter);
                break;
            case 14:
                com.smaato.sdk.richmedia.ad.b_2.d_2 presenterCallback = (com.smaato.sdk.richmedia.ad.b_2.d_2) target;
                InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) param;
                // Error is reported before close, so the listener always sees onAdError and then
                // onClose for the same enclosing presenter.
                listener.onAdError(presenterCallback.this$0);
                listener.onClose(presenterCallback.this$0);
                break;
            case 15:
                RichMediaLightModuleInterface.a((RichMediaLightModuleInterface) target, (DiRegistry) param);
                break;
            case 16:
                // The MraidException captured at construction is delivered to an ErrorListener
                // supplied at call time.
                MraidJsProperties.d((MraidException) target, (ErrorListener) param);
                break;
            case 17:
                MraidInteractor.m((Rect) target, (MraidInteractor.Callback) param);
                break;
            case 18:
                MraidPresenterImpl.e((MraidPresenterImpl) target, (RichMediaAdContentView) param);
                break;
            case 19:
                MraidPresenterImpl$a mraidCallback = (MraidPresenterImpl$a) target;
                View contentView = (RichMediaAdContentView) param;
                // The content view serves only as the Context source; the orientation state itself
                // belongs to the enclosing presenter's orientationManager.
                mraidCallback.this$0.orientationManager.restoreOriginalOrientation(contentView.getContext());
                break;
            case 20:
                ResizeManager resizeManager = (ResizeManager) target;
                ((ResizeManager.Listener) param).onResized(resizeManager.d.getCloseButton());
                break;
            case 21:
                InterstitialVideoAdPresenter.d((InterstitialVideoAdPresenter) target, (InterstitialAdPresenter.Listener) param);
                break;
            case 22:
                RewardedVideoAdPresenter.j((RewardedVideoAdPresenter) target, (RewardedAdPresenter.Listener) param);
                break;
            case 23:
                ((Creative.Builder) target).setId((String) param);
                break;
            case 24:
                ((JavaScriptResource.Builder) target).setApiFramework((String) param);
                break;
            // Reached for index 25 and any unlisted value, so a wrong index with a different
            // target type throws ClassCastException here.
            default:
                ((ViewableImpression.Builder) target).setId((String) param);
                break;
        }
    }
}
