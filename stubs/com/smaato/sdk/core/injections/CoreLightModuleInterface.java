package com.smaato.sdk.core.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's core DI module. Its factories build no SDK service: each gives a
 * new holder.
 */
public final class CoreLightModuleInterface {
    public static void n(DiRegistry registry) {
        registry.modules.add(CoreLightModuleInterface.class);
    }

    public static Object d(DiConstructor diConstructor) {
        return new CoreLightModuleInterface();
    }

    public static Object g(DiConstructor diConstructor) {
        return new CoreLightModuleInterface();
    }
}
