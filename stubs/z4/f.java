package z4;

import android.content.Context;

import ads.BannerAdView;

/** Stand-in for the AdMob AdView under its short name: b loads, a destroys (ads.BannerAdView does the work). */
public class f extends BannerAdView {
    public f(Context context) {
        super(context);
    }

    public void b(d_2 request) {
        load(request);
    }

    public void a() {
        destroy();
    }
}
