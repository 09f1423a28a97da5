package com.smaato.sdk.core.injections;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's core DI module. */
public final class CoreLightModuleInterface {
    public static void n(DiRegistry registry) {
        registry.modules.add(CoreLightModuleInterface.class);
    }
}
