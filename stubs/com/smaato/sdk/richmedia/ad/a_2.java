package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

/**
 * Stand-in for the Smaato SDK's rich-media banner presenter: its steps b, f, g, h and i, the SDK's
 * ad handling, do nothing here; its inner class c_2 knows the presenter it belongs to.
 */
public class a_2 extends BaseAdPresenter implements BannerAdPresenter {
    public static void b(a_2 presenter, BannerAdPresenter.Listener listener) {
    }

    public static void f(a_2 presenter, RichMediaAdContentView contentView) {
    }

    public static void g(a_2 presenter, BannerAdPresenter.Listener listener) {
    }

    public static void h(a_2 presenter, BannerAdPresenter.Listener listener) {
    }

    public static void i(a_2 presenter, AdInteractor interactor) {
    }

    /** The presenter's content-view callback. */
    public static class c_2 {
        public final a_2 this$0;

        public c_2(a_2 presenter) {
            this$0 = presenter;
        }
    }
}
