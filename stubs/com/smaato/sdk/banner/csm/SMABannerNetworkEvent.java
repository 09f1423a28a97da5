package com.smaato.sdk.banner.csm;

/** Stand-in for the Smaato SDK's banner network adapter, which a mediated network supplies. */
public interface SMABannerNetworkEvent {
    void onDestroy();

    String getNetworkName();
}
