package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's Open Measurement layer: b registers the plugin's module. */
public final class DiOMLayer {
    public static void b(DiRegistry registry, ViewabilityPlugin plugin) {
        registry.modules.add(plugin.getClass());
    }
}
