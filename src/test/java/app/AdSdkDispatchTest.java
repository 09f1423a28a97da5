/*
 * Runs the dispatch consumers, DI factories and runnables under Robolectric, so that Uri, Intent
 * and the application context behave as on a device, and checks which SDK member each integer kind
 * reaches. Proxy callbacks record each method name and its first argument in two parallel lists,
 * so the same index in calls and arguments describes one call. Some steps depend on earlier ones:
 * a loader is wired up before its runnables run, and a browser's view is set between two
 * dispatches to contrast the outcomes. The banner presenter builder is fed adapters through a
 * ServiceLoader, which finds TestNetworkEvent.
 */
package app;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.dispatch.*;
import app.dispatch2.*;

import com.smaato.sdk.banner.csm.*;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.banner.widget.*;
import com.smaato.sdk.core.ad.*;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.csm.*;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.lifecycle.*;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.rewarded.csm.*;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.atomic.AtomicReference;

import delivery.ValueDelivery;
import vast.VastUrlHandler;

/** The ad SDK's callbacks in app/dispatch and app/dispatch2, called as the SDK would. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkDispatchTest {
    /**
     * Every proxy call appends to both lists, so their positions stay aligned.
     */
    final List<String> calls = new ArrayList<>();
    final List<Object> arguments = new ArrayList<>();
    /**
     * Robolectric's application context is used to build views and to start activities.
     */
    final Application context = RuntimeEnvironment.getApplication();

    /** A callback of the given interface that notes each call's name and first argument. */
    <T> T callback(Class<T> type) {
        // The handler returns null, which fits the void callbacks called here. A call without
        // arguments adds null to arguments, which keeps the lists aligned.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            calls.add(m.getName());
            arguments.add(a == null ? null : a[0]);
            return null;
        }));
    }

    /** The banner network adapter that the test's service file names. */
    public static class TestNetworkEvent implements SMABannerNetworkEvent {
        public void onDestroy() {
        }

        /**
         * The builder matches this name against the Network objects in the banner test.
         */
        public String getNetworkName() {
            return "TestNetwork";
        }
    }

    @Test
    public void consumersAppendQueryParametersAndForwardToTheMemberTheirKindSelects() {
        Uri.Builder uri = new Uri.Builder();
        Map<String, List<String>> keyValues = new LinkedHashMap<>();
        keyValues.put("interests", asList("news", "sports"));
        keyValues.put("age", asList("30"));
        // Kind 1 appends each key with its values joined by a comma, which Uri encodes as %2C, so
        // interests becomes interests=news%2Csports. LinkedHashMap keeps interests before age.
        new ActionConsumer(1, uri).accept(keyValues);
        // Each of these three consumers appends one parameter: mnn for the network name, then
        // width and height for the numbers, in call order.
        new AdCallbackConsumer(4, uri).accept("TestNetwork");
        new ViewDispatchingConsumer(4, uri).accept(320);
        new BoundActionConsumer(2, uri).accept(50);
        assertEquals("?interests=news%2Csports&age=30&mnn=TestNetwork&width=320&height=50",
                uri.build().toString());

        RewardedCsmAdPresenterImpl rewarded = new RewardedCsmAdPresenterImpl();
        // The nested listener holds the rewarded presenter, and each dispatch passes that
        // presenter as the first argument. That is why arguments holds rewarded three times.
        RewardedCsmAdPresenterImpl.a networkListener = new RewardedCsmAdPresenterImpl.a(rewarded);
        RewardedCsmAdPresenter.Listener rewardedListener = callback(RewardedCsmAdPresenter.Listener.class);
        // Kinds 9, 11 and 7 reach onAdReward, onAdClosed and onAdFailedToLoad respectively.
        new DispatchingConsumer(9, networkListener).accept(rewardedListener);
        new AdViewCallbackConsumer(11, networkListener).accept(rewardedListener);
        new app.dispatch.ViewEventConsumer(7, networkListener).accept(callback(CsmAdPresenter.Listener.class));
        InterstitialAd ad = new InterstitialAd();
        // With an InterstitialAd, ActionConsumer kind 7 calls onAdOpened and
        // AdViewCallbackConsumer kind 9 calls onAdClosed, each passing the ad itself.
        new ActionConsumer(7, ad).accept(callback(EventListener.class));
        new AdViewCallbackConsumer(9, ad).accept(callback(EventListener.class));
        assertEquals(asList("onAdReward", "onAdClosed", "onAdFailedToLoad", "onAdOpened", "onAdClosed"), calls);
        assertEquals(asList(rewarded, rewarded, rewarded, ad, ad), arguments);

        a_2 browser = new a_2();
        // With no view set on browser, this dispatch records nothing, so calls still holds five
        // entries before the second dispatch.
        new DispatchingConsumer(4, new a_2$a(browser)).accept("https://ad.test/landing");
        browser.f = callback(BrowserView.class);
        new DispatchingConsumer(4, new a_2$a(browser)).accept("https://ad.test/landing");
        // Index 5 is the first entry after the five above; the view receives the browser as its
        // first argument.
        assertEquals("onUrlOpen", calls.get(5));
        assertSame(browser, arguments.get(5));
    }

    @Test
    public void diFactoriesReturnWhatTheirKindsFactoryBuilds() {
        DiConstructor di = new DiConstructor();
        // Each kind makes DiFactory or DiFactoryFallback build a different object. Both kind 99
        // and fallback kind 18 yield DiMacros.
        assertTrue(new DiFactory(2).get(di) instanceof SdkConfigHintBuilder);
        assertTrue(new DiFactory(6).get(di) instanceof DiDns);
        assertTrue(new DiFactory(99).get(di) instanceof DiMacros);
        assertTrue(new DiFactoryFallback(4).get(di) instanceof DiDataCollectorLayer);
        assertTrue(new DiFactoryFallback(18).get(di) instanceof DiMacros);
        AdPresenterNameShaper shaper = new AdPresenterNameShaper();
        BannerModuleInterface module = new BannerModuleInterface();
        // For kinds 2 and 1, ModuleClassFactory returns the very object it was constructed with.
        assertSame(shaper, new ModuleClassFactory(2, shaper).get(di));
        assertSame(module, new ModuleClassFactory(1, module).get(di));
    }

    @Test
    public void bannerLoadingStepsRunInOrderAndThePresenterNeedsAKnownNetwork() {
        BannerView banner = new BannerView(context);
        banner.setEventListener(callback(BannerView.EventListener.class));
        BannerViewLoader loader = new BannerViewLoader(banner);
        // The consumer hands the loader to BannerViewLoader.d_2. Together, these four steps record
        // onAdLoaded and then onAdFailedToLoad on the banner listener, and leave the loader both
        // auto-reload-disabled and destroyed.
        new ViewDispatchingConsumer(2, new BannerViewLoader.d_2()).accept(loader);
        new AdCallbackConsumer(3, BannerError.AD_UNLOADED).accept(banner);
        new BannerLoaderRunnable(loader, 1).run();
        new BannerLoaderActionRunnable(loader, 0).run();
        assertEquals(asList("onAdLoaded", "onAdFailedToLoad"), calls);
        assertTrue(loader.autoReloadDisabled && loader.destroyed);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ad.test"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Kind 1 starts the intent from the context. FLAG_ACTIVITY_NEW_TASK is needed because an
        // application context rather than an activity starts it; Robolectric's shadow then returns
        // that same intent.
        new BannerLoaderTask(1, context, intent).run();
        assertSame(intent, shadowOf(context).getNextStartedActivity());
        List<Object> delivered = new ArrayList<>();
        // Kind 2 delivers the stored value to the ValueDelivery's consumer.
        new BannerLoaderTask(2, new ValueDelivery(delivered::add), "value").run();
        assertEquals(asList("value"), delivered);
        // The one-element array lets the anonymous Logger reach the handler, which is only
        // assigned after the Logger exists.
        VastUrlHandler[] handler = new VastUrlHandler[1];
        handler[0] = new VastUrlHandler(new Logger() {
            public void error(LogDomain domain, String message, Object... args) {
                // Reading active inside error shows the handler's state at the moment the failure
                // is logged.
                calls.add(domain + " " + message + ", still active: " + handler[0].active.get());
            }

            public void debug(LogDomain domain, String message, Object... args) {
            }
        });
        // Kind 3 passes htp:/bad to the handler, which logs it as invalid with active already
        // false. The record lands at index 2, after the two banner callbacks.
        new BannerLoaderTask(3, handler[0], "htp:/bad").run();
        assertEquals("VAST Seems to be an invalid URL: htp:/bad, still active: false", calls.get(2));

        // Passing this class's loader lets ServiceLoader read the test's service file and find
        // TestNetworkEvent.
        ServiceLoader<SMABannerNetworkEvent> adapters =
                ServiceLoader.load(SMABannerNetworkEvent.class, getClass().getClassLoader());
        BannerCsmAdPresenterBuilder builder = new BannerCsmAdPresenterBuilder(o -> new CsmAdInteractor((CsmAdObject) o),
                new VisibilityTrackerCreator(), adapters, new CsmAdResponseParser(), callback(Logger.class));
        // When the flag is false the network is matched by its name, and when it is true by its
        // second value. So TestNetwork, and Custom with TestNetwork, both find the adapter, while
        // Unknown with the flag false does not.
        BannerCsmAdPresenterImpl named = (BannerCsmAdPresenterImpl) builder.buildAdPresenter(
                new CsmAdObject(new Network("TestNetwork", null, false)));
        BannerCsmAdPresenterImpl custom = (BannerCsmAdPresenterImpl) builder.buildAdPresenter(
                new CsmAdObject(new Network("Custom", "TestNetwork", true)));
        assertTrue(named.networkEvent instanceof TestNetworkEvent && custom.networkEvent instanceof TestNetworkEvent);
        // An unmatched network gives null and one Logger error, the fourth record at index 3.
        assertNull(builder.buildAdPresenter(new CsmAdObject(new Network("Unknown", "TestNetwork", false))));
        assertEquals("error", calls.get(3));
    }

    @Test
    public void lifecycleAndViewStateConsumersCallTheMemberTheirKindNames() {
        Lifecycle.Observer observer = callback(Lifecycle.Observer.class);
        // Each consumer below records one method on its proxy, in the order the assertion lists.
        // For example, ViewEventConsumer kind 4 with AndroidXLifecycle calls onStart, and kind 6
        // of AdCallbackConsumer calls onDestroy.
        new app.dispatch.ViewEventConsumer(4, new AndroidXLifecycle()).accept(observer);
        new AdCallbackConsumer(6, new AndroidXLifecycle()).accept(observer);
        new ActionConsumer(4, new ActivityLifecycle()).accept(observer);
        new DispatchingConsumer(6, new LifecycleAdapter()).accept(observer);
        ProcessLifecycleOwner.Listener process = callback(ProcessLifecycleOwner.Listener.class);
        new ViewStateConsumer(3).accept(process);
        new LifecycleEventConsumer(3).accept(process);
        // ViewStateConsumer kind 0 calls release on an AdPresenter, and kind 7 calls
        // onCloseClicked on a RewardedAdPresenter.
        new ViewStateConsumer(0).accept(callback(AdPresenter.class));
        new ViewStateConsumer(7).accept(callback(RewardedAdPresenter.class));
        BannerView banner = new BannerView(context);
        banner.setEventListener(callback(BannerView.EventListener.class));
        // These three banner consumers call onAdTTLExpired, onAdImpression and onAdFailedToLoad on
        // the banner's listener.
        new app.dispatch2.ViewEventConsumer(0).accept(banner);
        new AdTrackingConsumer(1).accept(banner);
        new CallbackActionConsumer(0).accept(banner);
        assertEquals(asList("onStart", "onDestroy", "onStop", "onPause", "onFirstActivityStarted",
                "onLastActivityStopped", "release", "onCloseClicked", "onAdTTLExpired", "onAdImpression",
                "onAdFailedToLoad"), calls);

        com.smaato.sdk.image.ad.a_2 imagePresenter = new com.smaato.sdk.image.ad.a_2();
        // The overriding view records each showProgressIndicator call, so the effect of the next
        // runnable becomes visible.
        imagePresenter.f.set(new StaticImageAdContentView(context) {
            public void showProgressIndicator(boolean show) {
                calls.add("progress shown: " + show);
            }
        });
        // Kind 4 hides the progress indicator, recorded as false at index 11.
        new LoaderTaskRunnable(4, imagePresenter).run();
        // Kind 5 with an empty AtomicReference records nothing, which leaves calls at twelve
        // entries.
        new LoaderTaskRunnable(5, new AtomicReference<>()).run();
        assertEquals("progress shown: false", calls.get(11));
        assertEquals(12, calls.size());

        // The one-element array lets the anonymous player read and change a volume that the test
        // can check.
        float[] volume = {0f};
        com.smaato.sdk.video.vast.player.b_2 player = new com.smaato.sdk.video.vast.player.b_2();
        player.a = new VideoPlayer() {
            public long getDuration() {
                return 0;
            }

            public float getCurrentVolume() {
                return volume[0];
            }

            public void setVolume(float level) {
                volume[0] = level;
            }
        };
        // Kind 99 toggles the volume: from 0 it goes to 1, and from a nonzero level such as 0.4 it
        // goes to 0.
        new ViewActionConsumer(99).accept(player);
        assertEquals(1f, volume[0], 0f);
        volume[0] = 0.4f;
        new ViewActionConsumer(99).accept(player);
        assertEquals(0f, volume[0], 0f);
    }
}
