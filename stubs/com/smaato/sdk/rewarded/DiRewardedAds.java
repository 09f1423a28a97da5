package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's rewarded-ads DI module. */
public final class DiRewardedAds {
    public static void c(DiRegistry registry) {
        registry.modules.add(DiRewardedAds.class);
    }
}
