package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.RewardedAdPresenter;

/** Stand-in for the Smaato SDK's rewarded video presenter: its steps do no ad work here. */
public class RewardedVideoAdPresenter {
    public static void d(RewardedVideoAdPresenter presenter, RewardedAdPresenter.Listener listener) {
    }

    public static void e(RewardedVideoAdPresenter presenter, RewardedAdPresenter.Listener listener) {
    }

    public static void g(RewardedVideoAdPresenter presenter, RewardedAdPresenter.OnCloseEnabledListener listener) {
    }

    public static void i(RewardedVideoAdPresenter presenter, RewardedAdPresenter.Listener listener) {
    }

    public static void j(RewardedVideoAdPresenter presenter, RewardedAdPresenter.Listener listener) {
    }

    public static void k(RewardedVideoAdPresenter presenter, RewardedAdPresenter.Listener listener) {
    }
}
