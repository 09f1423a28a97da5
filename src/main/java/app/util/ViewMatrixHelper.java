/*
 * Maps a matrix between a view's local and global coordinates through the platform methods. Each
 * direction has its own static flag, which turns off for the whole process on the first
 * NoSuchMethodError. After that, the direction leaves the matrix unchanged.
 */
package app.util;

import android.graphics.Matrix;
import android.view.View;

public class ViewMatrixHelper extends ViewAlphaHelper {
    public static boolean sTransformToGlobalSupported = true;
    public static boolean sTransformToLocalSupported = true;

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (sTransformToGlobalSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                sTransformToGlobalSupported = false;
            }
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (sTransformToLocalSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                sTransformToLocalSupported = false;
            }
        }
    }
}
