package z4;

import ads.AdCallback;

/** Stand-in for the AdMob AdListener under its short name: e is the loaded callback. */
public abstract class b_2 extends AdCallback {
    public void e() {
    }

    @Override
    public void onAdLoaded() {
        e();
    }
}
