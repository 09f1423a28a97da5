package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's banner CSM DI module. Its factories build no SDK service: each
 * gives a new BannerCsmModuleInterface. A factory made with the module gives the module.
 */
public final class BannerCsmModuleInterface {
    public static void k(BannerCsmModuleInterface module, DiRegistry registry) {
        registry.modules.add(BannerCsmModuleInterface.class);
    }

    public static Object c(DiConstructor diConstructor) {
        return new BannerCsmModuleInterface();
    }

    public static Object d(DiConstructor diConstructor) {
        return new BannerCsmModuleInterface();
    }

    public static Object j(BannerCsmModuleInterface module, DiConstructor diConstructor) {
        return module;
    }

    public static void e(BannerCsmModuleInterface module, AdPresenterNameShaper nameShaper, DiRegistry registry) {
        registry.modules.add(BannerCsmModuleInterface.class);
    }
}
