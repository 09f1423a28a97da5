/*
 * Follows the same kind-switch pattern as DiFactory but with its own numbering. It has kinds 0 to
 * 17 plus a default that goes to DiMacros.l, and it uses a different static method of each class.
 * The same number therefore means different things in the two factories: kind 2 here calls
 * DiAdLayer.f, while DiFactory's kind 2 returns a new SdkConfigHintBuilder. This table has no
 * SdkConfigHintBuilder or DiInterstitial branch. Every branch passes the DiConstructor through,
 * and no result is cached, so each get call runs the chosen method again.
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
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class DiFactoryFallback implements ClassFactory {
    /**
     * Fixed for the life of the instance; it must be read against this class's own table, not
     * DiFactory's.
     */
    public final int kind;

    public DiFactoryFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Kinds 13 to 15 all reach VideoModuleInterface and kinds 16 and 17 both reach
        // DiPlayerLayer, through different methods, so adjacent numbers are not interchangeable.
        switch (this.kind) {
            case 0:
                return BannerCsmModuleInterface.d(diConstructor);
            case 1:
                return BannerModuleInterface.j(diConstructor);
            case 2:
                return DiAdLayer.f(diConstructor);
            case 3:
                return DiBrowserLayer.f(diConstructor);
            case 4:
                return DiDataCollectorLayer.j(diConstructor);
            case 5:
                return DiDns.c(diConstructor);
            case 6:
                return CoreLightModuleInterface.g(diConstructor);
            case 7:
                return DiLocationAware.e(diConstructor);
            case 8:
                return DiNetworkLayer.e(diConstructor);
            case 9:
                return OMViewabilityPlugin.e(diConstructor);
            case 10:
                return ImageModuleInterface.h(diConstructor);
            case 11:
                return DiRewardedAds.f(diConstructor);
            case 12:
                return RichMediaLightModuleInterface.k(diConstructor);
            case 13:
                return VideoModuleInterface.u(diConstructor);
            case 14:
                return VideoModuleInterface.r(diConstructor);
            case 15:
                return VideoModuleInterface.R(diConstructor);
            case 16:
                return DiPlayerLayer.s(diConstructor);
            case 17:
                return DiPlayerLayer.k(diConstructor);
            // Any value other than 0 to 17 ends here, so a mistyped kind produces the DiMacros
            // result rather than an error.
            default:
                return DiMacros.l(diConstructor);
        }
    }
}
