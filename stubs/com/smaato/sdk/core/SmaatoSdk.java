package com.smaato.sdk.core;

/** Stand-in for the Smaato SDK's entry point: getCoppa is the COPPA flag the SDK holds. */
public final class SmaatoSdk {
    public static boolean coppa;

    public static boolean getCoppa() {
        return coppa;
    }
}
