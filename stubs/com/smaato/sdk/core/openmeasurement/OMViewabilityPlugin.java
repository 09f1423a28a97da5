package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's Open Measurement DI module. Its factories build no SDK service:
 * each gives a new OMViewabilityPlugin.
 */
public final class OMViewabilityPlugin {
    public static void c(DiRegistry registry) {
        registry.modules.add(OMViewabilityPlugin.class);
    }

    public static Object g(DiConstructor diConstructor) {
        return new OMViewabilityPlugin();
    }

    public static Object e(DiConstructor diConstructor) {
        return new OMViewabilityPlugin();
    }
}
