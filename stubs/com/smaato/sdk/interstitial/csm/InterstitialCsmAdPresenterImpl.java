package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;

/**
 * Stand-in for the Smaato SDK's interstitial CSM presenter: its steps c, d and h, the SDK's ad
 * handling, do nothing here; its inner class a knows the presenter it belongs to.
 */
public class InterstitialCsmAdPresenterImpl implements InterstitialCsmAdPresenter, CsmAdPresenter {
    @Override
    public void release() {
    }

    public static void c(InterstitialCsmAdPresenterImpl presenter, CsmAdPresenter.Listener listener) {
    }

    public static void d(InterstitialCsmAdPresenterImpl presenter, InterstitialCsmAdPresenter.Listener listener) {
    }

    public static void h(InterstitialCsmAdPresenterImpl presenter, InterstitialCsmAdPresenter.Listener listener) {
    }

    /** The presenter's network-event listener. */
    public static class a {
        public final InterstitialCsmAdPresenterImpl this$0;

        public a(InterstitialCsmAdPresenterImpl presenter) {
            this$0 = presenter;
        }
    }
}
