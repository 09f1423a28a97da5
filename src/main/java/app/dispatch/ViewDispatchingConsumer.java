/*
 * A second grouped Consumer for one-argument callbacks from banner widget, lifecycle, image,
 * interstitial, rewarded, MRAID, video and VAST player code. The constructor stores a case number
 * and a receiver. accept casts both to that case's types, then calls a static helper, fires a
 * listener, sets a builder field or reports a surface. In several cases the receiver is plain
 * data, such as a String, a Rect or a SurfaceHolder, and the argument is the object acted on.
 */
package app.dispatch;

import android.graphics.Rect;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import events.InterstitialActivityEvent;

// ViewDispatchingConsumer: dispatches accept(Object) to one of several targets chosen by id
public final class ViewDispatchingConsumer implements Consumer<Object> {

    /**
     * Cases 0 to 23 are listed. Any other id, including negatives, reaches the VAST element error
     * case.
     */
    public final int id;
    public final Object target;

    public ViewDispatchingConsumer(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void accept(final Object arg) {
        switch (id) {
            /* csm */
            case 0: {
                BannerCsmAdPresenterImpl.j((BannerCsmAdPresenterImpl) target, (AdPresenter.Listener) arg);
                break;
            }

            case 1: {
                // TTL expiry is reported with the nested listener's this$0 field as the source.
                final BannerCsmAdPresenterImpl.a eventListener = (BannerCsmAdPresenterImpl.a) target;
                ((AdPresenter.Listener) arg).onTTLExpired(eventListener.this$0);
                break;
            }

            /* widget */
            case 2: {
                // The receiver is a BannerViewLoader.d_2 and the argument the BannerViewLoader.
                // Case 3 swaps these roles and calls loadAd directly.
                BannerView.l((BannerViewLoader.d_2) target, (BannerViewLoader) arg);
                break;
            }

            case 3: {
                ((BannerViewLoader) target).loadAd((BannerViewLoader.d_2) arg);
                break;
            }

            /* URI builder width query param */
            case 4: {
                ((Uri.Builder) target).appendQueryParameter("width", String.valueOf((Integer) arg));
                break;
            }

            /* lifecycle */
            case 5: {
                AndroidXLifecycle.b((AndroidXLifecycle) target, (Lifecycle.Observer) arg);
                break;
            }

            case 6: {
                final com.smaato.sdk.image.ad.c_2 presenter = (com.smaato.sdk.image.ad.c_2) target;
                final AdPresenter.Listener listener = (InterstitialAdPresenter.Listener) arg;
                // The listener is cast to the interstitial type, but only onAdClicked from
                // AdPresenter.Listener is used, with the receiver as the clicked ad.
                listener.onAdClicked(presenter);
                break;
            }

            /* interstitial */
            case 7: {
                // Here the argument is an InterstitialActivityEvent from the events package rather
                // than a listener.
                InterstitialAdActivity.a((InterstitialAdActivity) target, (InterstitialActivityEvent) arg);
                break;
            }

            case 8: {
                InterstitialCsmAdPresenterImpl.d((InterstitialCsmAdPresenterImpl) target, (InterstitialCsmAdPresenter.Listener) arg);
                break;
            }

            case 9: {
                RewardedCsmAdPresenterImpl.e((RewardedCsmAdPresenterImpl) target, (CsmAdPresenter.Listener) arg);
                break;
            }

            case 10: {
                // Start notification for a rewarded CSM listener, sourced from the nested
                // listener's this$0 field.
                final RewardedCsmAdPresenterImpl.a eventListener = (RewardedCsmAdPresenterImpl.a) target;
                ((RewardedCsmAdPresenter.Listener) arg).onAdStarted(eventListener.this$0);
                break;
            }

            /* richmedia */
            case 11: {
                com.smaato.sdk.richmedia.ad.a_2.h((com.smaato.sdk.richmedia.ad.a_2) target, (BannerAdPresenter.Listener) arg);
                break;
            }

            case 12: {
                // The receiver is a String and the argument a BiConsumer; both go to the helper as
                // given.
                MraidJsMethods.f((String) target, (BiConsumer) arg);
                break;
            }

            case 13: {
                // Cases 13 and 14 store plain data, a Rect or orientation properties, and take the
                // interactor's callback as the argument.
                MraidInteractor.g((Rect) target, (MraidInteractor.Callback) arg);
                break;
            }

            case 14: {
                MraidInteractor.f((MraidOrientationProperties) target, (MraidInteractor.Callback) arg);
                break;
            }

            // Here the interactor is the receiver and the argument is the String passed to
            // handlePlayVideo.
            case 15: {
                ((MraidInteractor) target).handlePlayVideo((String) arg);
                break;
            }

            case 16: {
                RewardedVideoAdPresenter.i((RewardedVideoAdPresenter) target, (RewardedAdPresenter.Listener) arg);
                break;
            }

            /* vast model builders */
            case 17: {
                // Cases 17 to 21 each set one VAST builder field from the argument.
                final CompanionAds.Builder builder = (CompanionAds.Builder) target;
                final CompanionAds.Required required = (CompanionAds.Required) arg;
                builder.setRequired(required);
                break;
            }

            case 18: {
                final Icon.Builder builder = (Icon.Builder) target;
                final String position = (String) arg;
                // Y-position counterpart of DispatchingConsumer's X-position case.
                builder.setYPosition(position);
                break;
            }

            case 19: {
                final MediaFile.Builder builder = (MediaFile.Builder) target;
                final String type = (String) arg;
                builder.setType(type);
                break;
            }

            case 20: {
                final Tracking.Builder builder = (Tracking.Builder) target;
                final String offset = (String) arg;
                builder.setOffset(offset);
                break;
            }

            case 21: {
                final Wrapper.Builder builder = (Wrapper.Builder) target;
                final String vastAdTagUri = (String) arg;
                builder.setVastAdTagUri(vastAdTagUri);
                break;
            }

            /* vast player view presenter */
            case 22: {
                // The presenter is stored and the player view arrives as the argument.
                VastVideoPlayerPresenter.a((VastVideoPlayerPresenter) target, (VastVideoPlayerView) arg);
                break;
            }

            case 23: {
                final SurfaceHolder surfaceHolder = (SurfaceHolder) target;
                final VastSurfaceHolder.OnSurfaceAvailableListener listener = (VastSurfaceHolder.OnSurfaceAvailableListener) arg;
                final Surface surface = surfaceHolder.getSurface();
                // When getSurface yields null the listener is not called, so it only fires once a
                // surface object exists.
                if (surface == null) break;
                final Rect frame = surfaceHolder.getSurfaceFrame();
                // Size comes from the surface frame; a frame from (0,0) to (1080,607) reports a
                // width of 1080 and a height of 607.
                listener.onSurfaceAvailable(surface, frame.width(), frame.height());
                break;
            }

            /* vast element presenter error */
            default: {
                ((VastElementPresenterImpl) target).onError((VastElementException) arg);
                break;
            }
        }
    }
}
