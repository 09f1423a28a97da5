/*
 * Receives all five banner view events (loaded, failed to load, TTL expired, impression and click)
 * and ignores each one, since every override has an empty body.
 */
package app.ui.tasks;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

public final class BarcodeBannerListener implements BannerView.EventListener {
    @Override
    public final void onAdLoaded(BannerView bannerView) {
    }

    @Override
    public final void onAdFailedToLoad(BannerView bannerView, BannerError bannerError) {
    }

    @Override
    public final void onAdTTLExpired(BannerView bannerView) {
    }

    @Override
    public final void onAdImpression(BannerView bannerView) {
    }

    @Override
    public final void onAdClicked(BannerView bannerView) {
    }
}
