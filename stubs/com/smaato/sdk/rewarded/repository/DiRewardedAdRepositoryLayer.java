package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's rewarded-ad repository DI module. */
public final class DiRewardedAdRepositoryLayer {
    public static void a(DiRegistry registry) {
        registry.modules.add(DiRewardedAdRepositoryLayer.class);
    }
}
