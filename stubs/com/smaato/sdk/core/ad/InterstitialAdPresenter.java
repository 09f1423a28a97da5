package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's interstitial presenter and its listener. */
public interface InterstitialAdPresenter extends AdPresenter {
    void onCloseClicked();

    void onError();

    interface Listener extends AdPresenter.Listener {
        void onClose(InterstitialAdPresenter presenter);
    }
}
