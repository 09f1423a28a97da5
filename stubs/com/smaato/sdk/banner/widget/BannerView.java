package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.ad.BannerAdSize;

/**
 * Stand-in for the Smaato SDK's BannerView: a plain empty view. Loading fetches no ad; it tells
 * the event listener, on the main thread, that the banner has loaded. Its on* events tell the
 * event listener, if there is one.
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

    public void onAdLoaded() {
        if (eventListener != null) {
            a(this, eventListener);
        }
    }

    public void onAdImpression() {
        if (eventListener != null) {
            e(this, eventListener);
        }
    }

    public void onTTLExpired() {
        if (eventListener != null) {
            i(this, eventListener);
        }
    }

    public void onAdFailedToLoad(BannerError bannerError) {
        if (eventListener != null) {
            eventListener.onAdFailedToLoad(this, bannerError);
        }
    }

    public static void a(BannerView bannerView, EventListener eventListener) {
        eventListener.onAdLoaded(bannerView);
    }

    public static void e(BannerView bannerView, EventListener eventListener) {
        eventListener.onAdImpression(bannerView);
    }

    public static void i(BannerView bannerView, EventListener eventListener) {
        eventListener.onAdTTLExpired(bannerView);
    }

    /** Hands the auto-reload interval to the loader. */
    public static void h(AutoReloadInterval interval, BannerViewLoader loader) {
        loader.autoReloadInterval = interval;
    }

    /** Has the loader load the request. */
    public static void l(BannerViewLoader.d_2 request, BannerViewLoader loader) {
        loader.loadAd(request);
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
