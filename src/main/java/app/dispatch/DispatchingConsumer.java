/*
 * Packs many small one-argument callbacks from banner, lifecycle, browser, interstitial, rewarded,
 * rich media, video and VAST model code into one Consumer. The constructor stores a case number
 * and a receiver. Each accept call casts both the receiver and the argument to the types that case
 * expects, then calls a static helper with them, fires one listener method, or calls one builder
 * setter. There is no other state, so an instance runs the same case on every call.
 */
package app.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;

// DispatchingConsumer: dispatches accept(Object) to one of several targets chosen by id
public final class DispatchingConsumer implements Consumer<Object> {

    /**
     * Numbers 0 to 18 each have their own case. Any other value, including negatives, falls
     * through to the Tracking builder case.
     */
    public final int id;
    /**
     * Its runtime type must match the case chosen by id. A mismatch is not caught at construction;
     * it throws ClassCastException on the first accept.
     */
    public final Object target;

    public DispatchingConsumer(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void accept(final Object arg) {
        // Only case 4 guards against null. Elsewhere a null arg is either passed on as it is or
        // throws NullPointerException when a method is called on it.
        switch (id) {
            /* csm */
            case 0: {
                BannerCsmAdPresenterImpl.f((BannerCsmAdPresenterImpl) target, (CsmAdPresenter.Listener) arg);
                break;
            }

            case 1: {
                // The receiver here is the nested BannerCsmAdPresenterImpl.a object. The failure
                // is reported with that object's this$0 field, not with the nested object itself.
                final BannerCsmAdPresenterImpl.a eventListener = (BannerCsmAdPresenterImpl.a) target;
                ((CsmAdPresenter.Listener) arg).onAdFailedToLoad(eventListener.this$0);
                break;
            }

            /* widget */
            case 2: {
                BannerView.a((BannerView) target, (BannerView.EventListener) arg);
                break;
            }

            case 3: {
                // The roles are the reverse of case 2: the presenter is the stored receiver and
                // the BannerView arrives as the argument.
                BannerViewLoader.z((BannerAdPresenter) target, (BannerView) arg);
                break;
            }

            /* browser */
            case 4: {
                final a_2$a callback = (a_2$a) target;
                final String url = (String) arg;
                // The argument is the url. onNotNull skips the call while the callback's f field
                // is null, so in that case opening a url notifies nobody.
                Objects.onNotNull(callback.this$0.f, c -> c.onUrlOpen(callback.this$0, url));
                break;
            }

            /* lifecycle */
            case 5: {
                // Cases 5 and 6 differ only in which lifecycle class receives the observer.
                ActivityLifecycle.f((ActivityLifecycle) target, (Lifecycle.Observer) arg);
                break;
            }

            case 6: {
                LifecycleAdapter.e((LifecycleAdapter) target, (Lifecycle.Observer) arg);
                break;
            }

            /* interstitial */
            case 7: {
                InterstitialAdActivity.c((InterstitialAdActivity) target, (InterstitialAdPresenter) arg);
                break;
            }

            /* interstitial csm */
            case 8: {
                final InterstitialCsmAdPresenterImpl.a eventListener = (InterstitialCsmAdPresenterImpl.a) target;
                ((InterstitialCsmAdPresenter.Listener) arg).onTTLExpired(eventListener.this$0);
                break;
            }

            case 9: {
                // Reward notification for a rewarded CSM listener, again using the this$0 field as
                // the source.
                final RewardedCsmAdPresenterImpl.a eventListener = (RewardedCsmAdPresenterImpl.a) target;
                ((RewardedCsmAdPresenter.Listener) arg).onAdReward(eventListener.this$0);
                break;
            }

            /* richmedia */
            case 10: {
                com.smaato.sdk.richmedia.ad.a_2.g((com.smaato.sdk.richmedia.ad.a_2) target, (BannerAdPresenter.Listener) arg);
                break;
            }

            case 11: {
                final com.smaato.sdk.richmedia.ad.b_2 presenter = (com.smaato.sdk.richmedia.ad.b_2) target;
                // The cast is to the interstitial listener type, but only onAdError from
                // AdPresenter.Listener is called, with the receiver as the erring presenter.
                final AdPresenter.Listener listener = (InterstitialAdPresenter.Listener) arg;
                listener.onAdError(presenter);
                break;
            }

            case 12: {
                final com.smaato.sdk.richmedia.ad.b_2.d_2 presenterCallback = (com.smaato.sdk.richmedia.ad.b_2.d_2) target;
                final InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) arg;
                // Same error report as case 11, except that the receiver is the nested d_2 object
                // and its this$0 field is reported.
                listener.onAdError(presenterCallback.this$0);
                break;
            }

            /* video */
            case 13: {
                InterstitialVideoAdPresenter.j((InterstitialVideoAdPresenter) target, (InterstitialAdPresenter.Listener) arg);
                break;
            }

            /* vast model builders */
            case 14: {
                // Cases 14 to 18 and the default each call a single setter on a VAST model
                // builder, with the argument cast to that setter's type.
                final Category.Builder builder = (Category.Builder) target;
                final String code = (String) arg;
                builder.setCategoryCode(code);
                break;
            }

            case 15: {
                final Companion.Builder builder = (Companion.Builder) target;
                // The argument must be a boxed Float; a Double or an Integer throws
                // ClassCastException here.
                final Float ratio = (Float) arg;
                builder.setPxRatio(ratio);
                break;
            }

            case 16: {
                final Creative.Builder builder = (Creative.Builder) target;
                final String apiFramework = (String) arg;
                builder.setApiFramework(apiFramework);
                break;
            }

            case 17: {
                final Icon.Builder builder = (Icon.Builder) target;
                final String position = (String) arg;
                // Sets the X position; ViewDispatchingConsumer has the matching Y-position case.
                builder.setXPosition(position);
                break;
            }

            case 18: {
                final MediaFile.Builder builder = (MediaFile.Builder) target;
                final String url = (String) arg;
                builder.setUrl(url);
                break;
            }

            // Every id not listed above, for example 19 or -1, is handled as a Tracking builder
            // receiving a VastEvent.
            default: {
                final Tracking.Builder builder = (Tracking.Builder) target;
                final VastEvent event = (VastEvent) arg;
                builder.setVastEvent(event);
                break;
            }
        }
    }
}
