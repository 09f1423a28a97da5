package com.smaato.sdk.core.ub;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's unified-bidding DI module. */
public final class DiUnifiedBidding {
    public static void b(DiRegistry registry) {
        registry.modules.add(DiUnifiedBidding.class);
    }
}
