package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's resource-loader DI module. */
public final class DiResourceLoaderLayer {
    public static void a(DiRegistry registry) {
        registry.modules.add(DiResourceLoaderLayer.class);
    }
}
