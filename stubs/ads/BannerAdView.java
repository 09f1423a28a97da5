package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the AdMob AdView: a plain empty view. Loading shows no ad; it tells the listener,
 * on the main thread, that the banner has loaded.
 */
public class BannerAdView extends View {
    public String adUnitId;
    public BannerSize adSize;
    public AdCallback adListener;
    public boolean destroyed;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdCallback listener) {
        this.adListener = listener;
    }

    /**
     * Loading here can never fail, while an AdMob AdView can report a failed load through its
     * listener's onAdFailedToLoad.
     */
    public void load(LoadRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null && !destroyed) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    /** Takes its ad size's height, as an AdView does, instead of all the room it is offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = adSize == null ? 0 : (int) (adSize.height * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
