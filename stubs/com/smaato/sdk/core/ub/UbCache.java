package com.smaato.sdk.core.ub;

/**
 * Stand-in for the Smaato SDK's unified-bidding cache: a is whether a markup has expired, b whether
 * a markup kept for an id is still usable.
 */
public final class UbCache {
    public static boolean a(AdMarkup adMarkup) {
        return adMarkup.expiresAt < System.currentTimeMillis();
    }

    public static boolean b(UbId ubId, AdMarkup adMarkup) {
        return !a(adMarkup);
    }
}
