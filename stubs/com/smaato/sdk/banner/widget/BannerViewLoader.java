package com.smaato.sdk.banner.widget;

/** Stand-in for the Smaato SDK's banner loader: t supplies the banner view it loads into. */
public class BannerViewLoader {
    public BannerView bannerView;

    public static Object t(BannerViewLoader loader) {
        return loader.bannerView;
    }
}
