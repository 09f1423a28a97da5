package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's VAST macro DI module. It builds no macro providers: m hands back
 * the container and i the value it is given; k and l each give a new DiMacros.
 */
public final class DiMacros {
    public static Object i(DiConstructor diConstructor, Float value) {
        return value;
    }

    public static Object m(DiConstructor diConstructor) {
        return diConstructor;
    }

    public static void c(DiRegistry registry) {
        registry.modules.add(DiMacros.class);
    }

    public static Object k(DiConstructor diConstructor) {
        return new DiMacros();
    }

    public static Object l(DiConstructor diConstructor) {
        return new DiMacros();
    }
}
