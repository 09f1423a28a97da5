package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's location-consent DI module. Its factories build no SDK service:
 * each gives a new DiLocationAware.
 */
public final class DiLocationAware {
    public static void d(DiRegistry registry) {
        registry.modules.add(DiLocationAware.class);
    }

    public static Object g(DiConstructor diConstructor) {
        return new DiLocationAware();
    }

    public static Object e(DiConstructor diConstructor) {
        return new DiLocationAware();
    }
}
