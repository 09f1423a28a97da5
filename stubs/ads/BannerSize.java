package ads;

import android.content.Context;

/** Stand-in for the AdMob AdSize: an adaptive banner size, width in dp, 50 dp high. */
public class BannerSize {
    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The context is ignored here, while AdMob's adaptive sizes work out the height from the
     * device's screen.
     */
    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize(width, 50);
    }
}
