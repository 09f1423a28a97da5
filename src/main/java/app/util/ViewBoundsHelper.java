/*
 * Sets a view's four edges in one call while the platform method exists. After the first
 * NoSuchMethodError the shared flag is off and later calls do nothing.
 */
package app.util;

import android.view.View;

public class ViewBoundsHelper extends ViewMatrixHelper {

    public static boolean sSetLeftTopRightBottomSupported = true;

    @Override
    public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        if (sSetLeftTopRightBottomSupported) {
            try {
                v.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                sSetLeftTopRightBottomSupported = false;
            }
        }
    }
}
