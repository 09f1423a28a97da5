/*
 * Reads and sets a view's transition alpha, falling back to plain alpha. The first
 * NoSuchMethodError turns off a static flag that all instances and subclasses share, so every
 * later call in the process goes straight to the fallback.
 */
package app.util;

import android.view.View;

import support.HelperBase;

public class ViewAlphaHelper extends HelperBase {
    public static boolean sTransitionAlphaSupported = true;

    public float getTransitionAlpha(View view) {
        if (sTransitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                sTransitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        if (sTransitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                sTransitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }
}
