package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.ad.BannerAdSize;

/**
 * Stand-in for the Smaato SDK's BannerView: a plain empty view. Loading fetches no ad; it tells
 * the event listener, on the main thread, that the banner has loaded.
 */
public class BannerView extends FrameLayout {
    public String adSpaceId;
    public BannerAdSize adSize;
    public EventListener eventListener;
    public boolean destroyed;

    public BannerView(Context context) {
        super(context);
    }

    public void loadAd(String adSpaceId, BannerAdSize adSize) {
        this.adSpaceId = adSpaceId;
        this.adSize = adSize;
        post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null && !destroyed) {
                    eventListener.onAdLoaded(BannerView.this);
                }
            }
        });
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void destroy() {
        destroyed = true;
    }

    /** Banner events. */
    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, BannerError bannerError);

        void onAdImpression(BannerView bannerView);

        void onAdClicked(BannerView bannerView);

        void onAdTTLExpired(BannerView bannerView);
    }
}
