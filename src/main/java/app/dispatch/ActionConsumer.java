/*
 * Packs many different one-argument callbacks into a single Consumer. The constructor records a
 * numeric kind and a captured target, and each accept call switches on that kind. Each branch
 * casts the target and the incoming object to the types it expects, then forwards them to a static
 * helper, a listener or a builder setter. Kinds 0 to 21 have their own branches, and any other
 * value, including a negative one, reaches the default branch. Only the switch ties a kind to its
 * target and argument types, so a mismatched non-null value throws ClassCastException when accept
 * runs, not when the object is built.
 */
package app.dispatch;

import android.app.Dialog;
import android.net.Uri;
import android.view.Surface;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilder;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.ModuleInterface;
import com.smaato.sdk.core.init.ModuleInterfaceUtils;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.Joiner;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

import java.util.Map;
import java.util.Set;

/**
 * One instance stands for one callback, fixed by the kind and target given at construction; both
 * fields are final, so the behaviour never changes afterwards.
 */
public final class ActionConsumer implements Consumer {
    public final int kind;
    /**
     * The object the chosen branch works on; its required type differs per kind, from presenters
     * and lifecycles to URI and VAST model builders.
     */
    public final Object target;

    /**
     * Nothing is validated here, so a wrong pairing of kind and target surfaces only on the first
     * accept call.
     */
    public ActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Every numbered branch returns right after its single action, so one accept call performs
        // exactly one forwarding.
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.e(
                        (BannerCsmAdPresenterImpl) this.target, (AdPresenter.Listener) obj);
                return;
            case 1:
                // For kind 1, the target is a URI builder and the argument is a map whose values
                // must be iterables; a value of any other type fails the Iterable cast.
                Uri.Builder builder = (Uri.Builder) this.target;
                // Each map entry adds one query parameter. The name is built from the entry key
                // through the d_2 helper, and the value comes from Joiner.join with a comma
                // separator. Parameters are appended in the map's iteration order. Calling accept
                // twice with the same map appends every parameter a second time, because
                // appendQueryParameter adds and never replaces.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    builder.appendQueryParameter(
                            android.support.v4.media.d_2.a("")
                                    .append((String) entry.getKey())
                                    .toString(),
                            Joiner.join(",", (Iterable) entry.getValue()));
                }
                return;
            case 2:
                CsmAdPresenterBuilderImpl.b(
                        (CsmAdObject) this.target,
                        (CsmAdPresenterBuilder.PassbackUrlRequestListener) obj);
                return;
            case 3:
                ModuleInterfaceUtils.b((ModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 4:
                ActivityLifecycle.g(
                        (ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 5:
                LifecycleAdapter.d(
                        (LifecycleAdapter) this.target, (Lifecycle.Observer) obj);
                return;
            case 6:
                ImageAdInteractor.h(
                        (ImageAdInteractor) this.target, (Exception) obj);
                return;
            case 7:
                // Kind 7 reports the ad as opened, passing the captured InterstitialAd as the
                // source to the listener handed in.
                InterstitialAd interstitialAd = (InterstitialAd) this.target;
                EventListener eventListener = (EventListener) obj;
                eventListener.onAdOpened(interstitialAd);
                return;
            case 8:
                // Kind 8 reports a successful load, but the listener receives the outer presenter
                // reached through this$0, not the captured inner object itself.
                InterstitialCsmAdPresenterImpl.a networkEventListener =
                        (InterstitialCsmAdPresenterImpl.a) this.target;
                CsmAdPresenter.Listener listener = (CsmAdPresenter.Listener) obj;
                listener.onAdLoaded(networkEventListener.this$0);
                return;
            case 9:
                com.smaato.sdk.richmedia.ad.a_2.b(
                        (com.smaato.sdk.richmedia.ad.a_2) this.target, (BannerAdPresenter.Listener) obj);
                return;
            case 10:
                com.smaato.sdk.richmedia.ad.b_2.a attachListener =
                        (com.smaato.sdk.richmedia.ad.b_2.a) this.target;
                RichMediaAdContentView richMediaAdContentView =
                        (RichMediaAdContentView) obj;
                // Kind 10 calls clear on the outer object's l field first and only then destroys
                // the view that was passed in; if clear throws, the view is not destroyed.
                attachListener.this$0.l.clear();
                richMediaAdContentView.destroy();
                return;
            case 11:
                com.smaato.sdk.richmedia.widget.e_2 dialogHolder =
                        (com.smaato.sdk.richmedia.widget.e_2) this.target;
                Dialog dialog = (Dialog) obj;
                // The getClass call throws NullPointerException on a null holder before the dialog
                // is touched, so a null target never dismisses anything.
                dialogHolder.getClass();
                dialog.dismiss();
                // The holder's a field is nulled only after dismiss returns; if dismiss throws,
                // the field keeps its old value.
                dialogHolder.a = null;
                return;
            case 12:
                RichMediaAdContentView.i(
                        (RichMediaAdContentView) this.target,
                        (com.smaato.sdk.richmedia.widget.e_2) obj);
                return;
            case 13:
                InterstitialVideoAdPresenter.f(
                        (InterstitialVideoAdPresenter) this.target,
                        (InterstitialAdPresenter.Listener) obj);
                return;
            case 14:
                RewardedVideoAdPresenter.g(
                        (RewardedVideoAdPresenter) this.target,
                        (RewardedAdPresenter.OnCloseEnabledListener) obj);
                return;
            case 15:
                VideoModuleInterface.z((VideoModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 16:
                // Kinds 16 to 21 each feed one value to a VAST model builder setter, so the
                // argument must already be the Integer, Float, String or enum that setter takes.
                Creative.Builder creativeBuilder = (Creative.Builder) this.target;
                creativeBuilder.setSequence((Integer) obj);
                return;
            case 17:
                Icon.Builder iconBuilder = (Icon.Builder) this.target;
                iconBuilder.setWidth((Float) obj);
                return;
            case 18:
                InLine.Builder inLineBuilder = (InLine.Builder) this.target;
                inLineBuilder.setAdTitle((String) obj);
                return;
            case 19:
                JavaScriptResource.Builder scriptBuilder = (JavaScriptResource.Builder) this.target;
                scriptBuilder.setBrowserOptional((String) obj);
                return;
            case 20:
                Linear.Builder linearBuilder = (Linear.Builder) this.target;
                linearBuilder.setDuration((String) obj);
                return;
            case 21:
                StaticResource.Builder resourceBuilder = (StaticResource.Builder) this.target;
                resourceBuilder.setCreativeType((StaticResource.CreativeType) obj);
                return;
            // Reached by every kind outside 0 to 21; the captured Surface and the argument go to
            // VideoPlayerView.l.
            default:
                VideoPlayerView.l(
                        (Surface) this.target, (com.smaato.sdk.video.vast.player.b_2) obj);
        }
    }
}
