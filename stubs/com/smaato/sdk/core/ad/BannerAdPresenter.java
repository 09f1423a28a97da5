package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's banner presenter and its listener. */
public interface BannerAdPresenter {
    interface Listener {
        void onAdResized();
    }
}
