package z4;

import android.content.Context;

import ads.BannerSize;

/** Stand-in for the AdMob AdSize under its short name: j is the 320x50 banner, a the adaptive size. */
public class e_2 extends BannerSize {
    public static final e_2 j = new e_2(320, 50);

    public e_2(int width, int height) {
        super(width, height);
    }

    /**
     * Always 50 high here; AdMob's anchored adaptive size works its height out from the width and
     * the screen.
     */
    public static e_2 a(Context context, int width) {
        return new e_2(width, 50);
    }
}
