package com.smaato.sdk.core.config;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's configuration DI module. */
public final class DiConfiguration {
    public static void a(DiRegistry registry) {
        registry.modules.add(DiConfiguration.class);
    }
}
