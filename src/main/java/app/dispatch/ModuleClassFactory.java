/*
 * Works like DiFactory but also captures a target, a module interface or an AdPresenterNameShaper,
 * and passes it together with the DiConstructor to the static method picked by kind. Kinds 0 to 2
 * have their own branches, and any other value reaches the InterstitialCsmModuleInterface default.
 */
package app.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleLoader;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;

public final class ModuleClassFactory implements ClassFactory {
    public final int kind;
    /**
     * Its required type depends on kind; a mismatch throws ClassCastException when get runs, not
     * at construction.
     */
    public final Object target;

    public ModuleClassFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.kind) {
            case 0:
                return BannerCsmModuleInterface.j(
                        (BannerCsmModuleInterface) this.target, diConstructor);
            case 1:
                return BannerModuleInterface.d(
                        (BannerModuleInterface) this.target, diConstructor);
            case 2:
                return CoreModuleLoader.b(
                        (AdPresenterNameShaper) this.target, diConstructor);
            // Also catches kind 3 and every unmatched value, so the target must then be an
            // InterstitialCsmModuleInterface.
            default:
                return InterstitialCsmModuleInterface.c(
                        (InterstitialCsmModuleInterface) this.target, diConstructor);
        }
    }
}
