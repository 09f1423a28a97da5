package com.smaato.sdk.rewarded.framework;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's rewarded-ad DI module. */
public final class RewardedAdModuleInterface {
    public static void c(DiRegistry registry) {
        registry.modules.add(RewardedAdModuleInterface.class);
    }
}
