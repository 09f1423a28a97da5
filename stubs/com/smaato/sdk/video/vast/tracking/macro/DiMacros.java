package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stand-in for the Smaato SDK's VAST macro DI module. It builds no macro providers: m hands back
 * the container and i the value it is given.
 */
public final class DiMacros {
    public static Object i(DiConstructor diConstructor, Float value) {
        return value;
    }

    public static Object m(DiConstructor diConstructor) {
        return diConstructor;
    }
}
