package com.smaato.sdk.core.ub;

/** Stand-in for the Smaato SDK's unified-bidding cache: a is whether a markup has expired. */
public final class UbCache {
    public static boolean a(AdMarkup adMarkup) {
        return adMarkup.expiresAt < System.currentTimeMillis();
    }
}
