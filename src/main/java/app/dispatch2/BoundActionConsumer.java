/*
 * Turns one Consumer<Object> into any of twenty-one actions, each pairing a target object fixed at
 * construction with the value later given to accept. The kind chosen in the constructor picks the
 * branch, and that branch casts both the target and the value to the types it needs. A target or
 * value of the wrong type for that kind therefore fails with ClassCastException only when accept
 * runs, not when the consumer is built. Some branches hand both objects to a static method, some
 * call a builder setter on the target with the value, and some notify the value as a listener.
 * Both fields are final, so one instance can accept any number of values.
 */
package app.dispatch2;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

// Consumer whose action, selected by kind, combines the bound target with the accepted value.
public final class BoundActionConsumer implements Consumer<Object> {
    /**
     * Object every branch acts on or reads from; its required type depends on kind, and nothing
     * checks it until accept casts it.
     */
    public final Object target;
    /**
     * Branch selector: 0 through 19 pick a specific case, and any other number, negative ones
     * included, falls to the surface branch.
     */
    public final int kind;

    /**
     * Argument order is kind first, then target; nothing here checks that the target's type suits
     * the kind.
     */
    public BoundActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object value) {
        // Each case ends in break, so exactly one action runs per call.
        switch (this.kind) {
        // Target is passed first and the accepted value second, the same order every static-call
        // case here uses.
        case 0:
            BannerViewLoader.w(
                (
                    (BannerCsmAdPresenter)this.target
                ),
                (BannerView)value
            );
            break;
        case 1:
            AdRequestMapper.b(
                (
                    (ApiAdRequest.Builder)this.target
                ),
                (KeyValuePairs)value
            );
            break;
        case 2:
            (
                (Uri.Builder)this.target
            ).appendQueryParameter(
                "height",
                String.valueOf(
                    (Integer)value
                )
            );
            break;
        // The string passed to appendQueryParameter comes from String.valueOf resolved on the
        // boxed Integer. A value of 250 appends height=250 to the target's query, and a null value
        // appends the text null rather than throwing.
        case 3:
            AndroidXLifecycle.e(
                (
                    (AndroidXLifecycle)this.target
                ),
                (Lifecycle.Observer)value
            );
            break;
        case 4:
            ProcessLifecycleOwner.b(
                (
                    (ProcessLifecycleOwner)this.target
                ),
                (Handler)value
            );
            break;
        case 5:
            ImageModuleInterface.k(
                (
                    (ImageModuleInterface)this.target
                ),
                (DiRegistry)value
            );
            break;
        case 6:
            InterstitialCsmAdPresenterImpl.h(
                (
                    (InterstitialCsmAdPresenterImpl)this.target
                ),
                (InterstitialCsmAdPresenter.Listener)value
            );
            break;
        // The listener, not the target, is the receiver here: it gets the target's this$0 field as
        // its argument, so the target is only read.
        case 7:
            ((RewardedCsmAdPresenter.Listener)value).onTTLExpired(((RewardedCsmAdPresenterImpl.a)this.target).this$0);
            break;
        // Same shape as kind 7, but a banner listener receives the target's this$0 field through
        // onAdExpanded.
        case 8:
            ((BannerAdPresenter.Listener)value).onAdExpanded(((com.smaato.sdk.richmedia.ad.a_2.c_2)this.target).this$0);
            break;
        case 9:
            RichMediaModuleInterface.b(
                (
                    (RichMediaModuleInterface)this.target
                ),
                (DiRegistry)value
            );
            break;
        // Here the target is a Rect rather than the object that owns the method, passed first with
        // the callback value second.
        case 10:
            MraidInteractor.C(
                (
                    (Rect)this.target
                ),
                (MraidInteractor.Callback)value
            );
            break;
        case 11:
            MraidPresenterImpl.h(
                (
                    (MraidPresenterImpl)this.target
                ),
                (Whatever)value
            );
            break;
        // The bound StringBuilder is passed on every call, so repeated accepts on one instance all
        // work with that same builder.
        case 12:
            RichMediaHtmlUtils.a(
                (
                    (StringBuilder)this.target
                ),
                (String)value
            );
            break;
        case 13:
            RewardedVideoAdPresenter.k(
                (
                    (RewardedVideoAdPresenter)this.target
                ),
                (RewardedAdPresenter.Listener)value
            );
            break;
        case 14:
            VideoModuleInterface.V(
                (
                    (VideoModuleInterface)this.target
                ),
                (DiRegistry)value
            );
            break;
        // Kinds 15 to 19 each pass the value straight to one setter of a VAST model builder held
        // as the target.
        case 15:
            (
                (AdParameters.Builder)this.target
            ).setXmlEncoded(
                (Boolean)value
            );
            break;
        case 16:
            (
                (Advertiser.Builder)this.target
            ).setName(
                (String)value
            );
            break;
        case 17:
            (
                (Icon.Builder)this.target
            ).setApiFramework(
                (String)value
            );
            break;
        case 18:
            (
                (VastBeacon.Builder)this.target
            ).setUri(
                (String)value
            );
            break;
        case 19:
            (
                (Wrapper.Builder)this.target
            ).setFollowAdditionalWrappers(
                (Boolean)value
            );
            break;
        // Reached for every kind outside 0 to 19; the target must be a SurfaceHolder and the value
        // a surface-destroyed listener.
        default:
            Surface surface = ((SurfaceHolder)this.target).getSurface();
            // With no current surface the listener is not called, so the call has no effect.
            if (surface != null) {
                ((VastSurfaceHolder.OnSurfaceDestroyedListener)value).onSurfaceDestroyed(surface);
            }
        }
    }
}
