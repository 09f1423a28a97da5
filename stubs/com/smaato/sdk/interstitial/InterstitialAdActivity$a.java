package com.smaato.sdk.interstitial;

/** Stand-in for an inner class of the Smaato SDK's interstitial screen: a constant it holds. */
public class InterstitialAdActivity$a {
    public static int t;
}
