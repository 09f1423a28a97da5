package ads;

/** Stand-in for the AdMob AdListener: told when a banner has loaded. */
public abstract class AdCallback {
    public void onAdLoaded() {
    }
}
