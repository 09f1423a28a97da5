/*
 * Supplies objects to the dependency-injection container. Each instance stores a kind code, and
 * get switches on it to call one static factory method with the DiConstructor, returning whatever
 * that method builds. Kind 2 is the one branch that ignores the constructor and creates a fresh
 * SdkConfigHintBuilder on each call. Kinds 0 to 19 have fixed branches and every other value
 * reaches the DiMacros default, so an out-of-range code quietly yields that object instead of
 * failing. Several kinds call different methods of one class, such as VideoModuleInterface for
 * kinds 15 to 17, so the number, not the class, decides what is produced.
 */
package app.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class DiFactory implements ClassFactory {
    /**
     * Set once at construction, so a given instance builds the same kind of object every time the
     * container asks.
     */
    public final int kind;

    public DiFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Nothing is cached here; every get call runs the selected factory method again, and
        // whether the result is reused depends on how the container registered this factory.
        switch (this.kind) {
            case 0:
                return BannerCsmModuleInterface.c(diConstructor);
            case 1:
                return BannerModuleInterface.b(diConstructor);
            case 2:
                return new SdkConfigHintBuilder();
            case 3:
                return DiAdLayer.h(diConstructor);
            case 4:
                return DiBrowserLayer.g(diConstructor);
            case 5:
                return DiDataCollectorLayer.i(diConstructor);
            case 6:
                return DiDns.e(diConstructor);
            case 7:
                return CoreLightModuleInterface.d(diConstructor);
            case 8:
                return DiLocationAware.g(diConstructor);
            case 9:
                return DiNetworkLayer.f(diConstructor);
            case 10:
                return OMViewabilityPlugin.g(diConstructor);
            case 11:
                return ImageModuleInterface.f(diConstructor);
            case 12:
                return DiInterstitial.h(diConstructor);
            case 13:
                return DiRewardedAds.g(diConstructor);
            case 14:
                return RichMediaLightModuleInterface.c(diConstructor);
            case 15:
                return VideoModuleInterface.i(diConstructor);
            case 16:
                return VideoModuleInterface.S(diConstructor);
            case 17:
                return VideoModuleInterface.Q(diConstructor);
            case 18:
                return DiPlayerLayer.x(diConstructor);
            case 19:
                return DiPlayerLayer.v(diConstructor);
            // Covers kind 20 and every other unmatched value, including negative numbers.
            default:
                return DiMacros.k(diConstructor);
        }
    }
}
