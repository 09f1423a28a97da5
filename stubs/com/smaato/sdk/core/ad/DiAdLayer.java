package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's ad DI module. Its factories build no SDK service: each gives a
 * new DiAdLayer.
 */
public final class DiAdLayer {
    public static void q(DiRegistry registry) {
        registry.modules.add(DiAdLayer.class);
    }

    public static Object h(DiConstructor diConstructor) {
        return new DiAdLayer();
    }

    public static Object f(DiConstructor diConstructor) {
        return new DiAdLayer();
    }
}
