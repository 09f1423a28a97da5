package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's rewarded-ads DI module. Its factories build no SDK service: each
 * gives a new DiRewardedAds.
 */
public final class DiRewardedAds {
    public static void c(DiRegistry registry) {
        registry.modules.add(DiRewardedAds.class);
    }

    public static Object g(DiConstructor diConstructor) {
        return new DiRewardedAds();
    }

    public static Object f(DiConstructor diConstructor) {
        return new DiRewardedAds();
    }
}
