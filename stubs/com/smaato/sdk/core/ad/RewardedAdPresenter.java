package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's rewarded presenter and its listeners. */
public interface RewardedAdPresenter extends AdPresenter {
    void onCloseClicked();

    interface Listener {
    }

    interface OnCloseEnabledListener {
    }
}
