/*
 * Keeps the BActivity given at construction and, in the overridden e(), touches only its
 * bannerView, which must already be set by then or e() throws.
 */
package com.SolbeTia.defaults.browser;

import android.view.View;

/**
 * Makes bannerView visible when e() runs; nothing here hides it again.
 */
public final class ShowBannerListener extends z4.b_2 {
    public final BActivity activity;

    public ShowBannerListener(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e() {
        activity.bannerView.setVisibility(View.VISIBLE);
    }
}
