package com.smaato.sdk.banner.widget;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.ad.BannerAdPresenter;

/**
 * Stand-in for the Smaato SDK's banner loader. It fetches no ad: loading tells its banner view
 * that the ad has loaded, q tells a banner view that loading failed, and t supplies the banner
 * view it loads into. Its other steps, whose work is the SDK's ad handling, do nothing here.
 */
public class BannerViewLoader {
    public final BannerView bannerView;
    public AutoReloadInterval autoReloadInterval;
    public boolean autoReloadDisabled;
    public boolean destroyed;
    public d_2 request;

    public BannerViewLoader(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    public void loadAd(d_2 request) {
        this.request = request;
        if (!destroyed) {
            bannerView.onAdLoaded();
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public void disableAutoReload() {
        autoReloadDisabled = true;
    }

    public static Object t(BannerViewLoader loader) {
        return loader.bannerView;
    }

    public static void q(BannerError error, BannerView bannerView) {
        bannerView.onAdFailedToLoad(error);
    }

    public static void c(BannerViewLoader loader) {
    }

    public static void j(BannerViewLoader loader) {
    }

    public static void u(BannerViewLoader loader) {
    }

    public static void x(BannerViewLoader loader) {
    }

    public static void d(BannerViewLoader loader, AdRequest request) {
    }

    public static void f(BannerViewLoader loader, AdPresenter presenter) {
    }

    public static void n(BannerViewLoader loader, AdPresenter presenter) {
    }

    public static void F(BannerViewLoader loader, AdPresenter oldPresenter, AdPresenter newPresenter) {
    }

    public static void w(BannerCsmAdPresenter presenter, BannerView bannerView) {
    }

    public static void z(BannerAdPresenter presenter, BannerView bannerView) {
    }

    public static void G(BannerView bannerView) {
    }

    /** The request to load. */
    public static class d_2 {
    }
}
