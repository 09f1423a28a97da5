package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's location-consent DI module. */
public final class DiLocationAware {
    public static void d(DiRegistry registry) {
        registry.modules.add(DiLocationAware.class);
    }
}
