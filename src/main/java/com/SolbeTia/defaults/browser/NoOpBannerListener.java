/*
 * Ignores every banner ad event: the load, load failure, impression, expiry and click callbacks
 * all have empty bodies.
 */
package com.SolbeTia.defaults.browser;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

public final class NoOpBannerListener implements BannerView.EventListener {
    @Override
    public void onAdLoaded(final BannerView bannerView) {
    }

    /**
     * Load failures are dropped silently, and nothing here retries or hides the banner.
     */
    @Override
    public void onAdFailedToLoad(
        final BannerView bannerView,
        final BannerError error
    ) {
    }

    @Override
    public void onAdImpression(final BannerView bannerView) {
    }

    @Override
    public void onAdTTLExpired(final BannerView bannerView) {
    }

    @Override
    public void onAdClicked(final BannerView bannerView) {
    }
}
