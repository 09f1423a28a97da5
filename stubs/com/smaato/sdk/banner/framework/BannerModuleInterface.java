package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stand-in for the Smaato SDK's banner DI module. Its factories build no SDK service: each gives a
 * new BannerModuleInterface. A factory made with the module gives the module.
 */
public final class BannerModuleInterface {
    public static Object b(DiConstructor diConstructor) {
        return new BannerModuleInterface();
    }

    public static Object j(DiConstructor diConstructor) {
        return new BannerModuleInterface();
    }

    public static Object d(BannerModuleInterface module, DiConstructor diConstructor) {
        return module;
    }
}
