package com.smaato.sdk.interstitial.csm;

/** Stand-in for the Smaato SDK's interstitial CSM presenter and its listener. */
public interface InterstitialCsmAdPresenter {
    interface Listener {
        void onTTLExpired(InterstitialCsmAdPresenter presenter);
    }
}
