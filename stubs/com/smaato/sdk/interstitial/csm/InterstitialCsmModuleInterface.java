package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's interstitial CSM DI module. A factory made with the module gives
 * the module.
 */
public final class InterstitialCsmModuleInterface {
    public static void a(InterstitialCsmModuleInterface module, DiRegistry registry) {
        registry.modules.add(InterstitialCsmModuleInterface.class);
    }

    public static Object c(InterstitialCsmModuleInterface module, DiConstructor diConstructor) {
        return module;
    }
}
