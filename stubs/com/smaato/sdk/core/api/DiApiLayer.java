package com.smaato.sdk.core.api;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's API DI module. */
public final class DiApiLayer {
    public static void b(DiRegistry registry) {
        registry.modules.add(DiApiLayer.class);
    }
}
