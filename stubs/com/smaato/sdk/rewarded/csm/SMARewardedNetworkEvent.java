package com.smaato.sdk.rewarded.csm;

/** Stand-in for the Smaato SDK's rewarded network adapter, which a mediated network supplies. */
public interface SMARewardedNetworkEvent {
    void onDestroy();

    void showAd();
}
