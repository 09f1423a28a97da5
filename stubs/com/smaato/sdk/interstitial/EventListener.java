package com.smaato.sdk.interstitial;

/** Stand-in for the Smaato SDK's interstitial event listener. */
public interface EventListener {
    void onAdOpened(InterstitialAd ad);

    void onAdTTLExpired(InterstitialAd ad);

    void onAdClicked(InterstitialAd ad);

    void onAdClosed(InterstitialAd ad);
}
