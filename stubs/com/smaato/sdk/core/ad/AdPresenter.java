package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's ad presenter and its listener. */
public interface AdPresenter {
    void release();

    interface Listener {
        void onAdError(AdPresenter presenter);

        void onAdClicked(AdPresenter presenter);

        void onTTLExpired(AdPresenter presenter);
    }
}
