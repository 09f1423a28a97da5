package com.smaato.sdk.rewarded.csm;

/** Stand-in for the Smaato SDK's rewarded CSM presenter and its listener. */
public interface RewardedCsmAdPresenter {
    interface Listener {
        void onAdError(RewardedCsmAdPresenter presenter);

        void onAdClosed(RewardedCsmAdPresenter presenter);

        void onAdReward(RewardedCsmAdPresenter presenter);

        void onAdStarted(RewardedCsmAdPresenter presenter);

        void onTTLExpired(RewardedCsmAdPresenter presenter);
    }
}
