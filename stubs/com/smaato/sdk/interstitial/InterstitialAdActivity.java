package com.smaato.sdk.interstitial;

import android.app.Activity;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

import events.InterstitialActivityEvent;

/** Stand-in for the Smaato SDK's interstitial screen: its steps a and c show nothing here. */
public class InterstitialAdActivity extends Activity {
    public static void a(InterstitialAdActivity activity, InterstitialActivityEvent event) {
    }

    public static void c(InterstitialAdActivity activity, InterstitialAdPresenter presenter) {
    }
}
