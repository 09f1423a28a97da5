package com.smaato.sdk.interstitial.csm;

/**
 * Stand-in for the Smaato SDK's interstitial network adapter, which a mediated network supplies.
 */
public interface SMAInterstitialNetworkEvent {
    void showAd();

    void onDestroy();
}
