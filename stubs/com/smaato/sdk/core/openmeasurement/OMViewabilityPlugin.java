package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's Open Measurement DI module. */
public final class OMViewabilityPlugin {
    public static void c(DiRegistry registry) {
        registry.modules.add(OMViewabilityPlugin.class);
    }
}
