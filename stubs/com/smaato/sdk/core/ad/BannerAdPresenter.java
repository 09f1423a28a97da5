package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's banner presenter and its listener. */
public interface BannerAdPresenter {
    interface Listener {
        void onAdResized();

        void onAdError(BannerAdPresenter presenter);

        void onAdUnload(BannerAdPresenter presenter);

        void onAdExpanded(BannerAdPresenter presenter);
    }
}
