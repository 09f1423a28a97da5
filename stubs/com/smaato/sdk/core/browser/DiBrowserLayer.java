package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's in-app browser DI module. Its factories build no SDK service: each
 * gives a new DiBrowserLayer.
 */
public final class DiBrowserLayer {
    public static void e(DiRegistry registry) {
        registry.modules.add(DiBrowserLayer.class);
    }

    public static Object g(DiConstructor diConstructor) {
        return new DiBrowserLayer();
    }

    public static Object f(DiConstructor diConstructor) {
        return new DiBrowserLayer();
    }
}
