package com.smaato.sdk.core.network;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's network DI module. Its factories build no SDK service: each gives a
 * new DiNetworkLayer.
 */
public final class DiNetworkLayer {
    public static void g(DiRegistry registry) {
        registry.modules.add(DiNetworkLayer.class);
    }

    public static Object f(DiConstructor diConstructor) {
        return new DiNetworkLayer();
    }

    public static Object e(DiConstructor diConstructor) {
        return new DiNetworkLayer();
    }
}
