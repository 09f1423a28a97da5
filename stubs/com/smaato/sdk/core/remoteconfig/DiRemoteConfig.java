package com.smaato.sdk.core.remoteconfig;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's remote-config DI module. */
public final class DiRemoteConfig {
    public static void a(DiRegistry registry) {
        registry.modules.add(DiRemoteConfig.class);
    }
}
