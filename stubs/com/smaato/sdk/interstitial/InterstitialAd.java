package com.smaato.sdk.interstitial;

/** Stand-in for the Smaato SDK's interstitial ad (a type only here). */
public class InterstitialAd {
}
