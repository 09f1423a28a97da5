package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Smaato SDK's rich-media interstitial presenter: the listeners it keeps (l).
 * Its presenter events do no ad work here; its inner classes a and d_2 know the presenter they
 * belong to.
 */
public class b_2 implements InterstitialAdPresenter {
    public final List<Object> l = new ArrayList<>();

    @Override
    public void release() {
    }

    @Override
    public void onCloseClicked() {
    }

    @Override
    public void onError() {
    }

    /** The presenter's attach listener. */
    public static class a {
        public final b_2 this$0;

        public a(b_2 presenter) {
            this$0 = presenter;
        }
    }

    /** The presenter's content-view callback. */
    public static class d_2 {
        public final b_2 this$0;

        public d_2(b_2 presenter) {
            this$0 = presenter;
        }
    }
}
