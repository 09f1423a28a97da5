package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

/** Stand-in for the Smaato SDK's interstitial video presenter: its steps do no ad work here. */
public class InterstitialVideoAdPresenter {
    public static void d(InterstitialVideoAdPresenter presenter, InterstitialAdPresenter.Listener listener) {
    }

    public static void e(InterstitialVideoAdPresenter presenter, InterstitialAdPresenter.Listener listener) {
    }

    public static void f(InterstitialVideoAdPresenter presenter, InterstitialAdPresenter.Listener listener) {
    }

    public static void j(InterstitialVideoAdPresenter presenter, InterstitialAdPresenter.Listener listener) {
    }
}
