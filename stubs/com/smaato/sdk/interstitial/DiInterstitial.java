package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stand-in for the Smaato SDK's interstitial DI module. Its factories build no SDK service: each
 * gives a new DiInterstitial.
 */
public final class DiInterstitial {
    public static Object h(DiConstructor diConstructor) {
        return new DiInterstitial();
    }
}
