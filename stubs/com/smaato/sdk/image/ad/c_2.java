package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.tracker.VisibilityTracker;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Smaato SDK's image interstitial presenter: the visibility tracker it holds.
 * Its presenter events do no ad work here.
 */
public class c_2 implements InterstitialAdPresenter {
    public final AtomicReference<VisibilityTracker> f = new AtomicReference<>();

    @Override
    public void release() {
    }

    @Override
    public void onCloseClicked() {
    }

    @Override
    public void onError() {
    }
}
