package support;

import android.view.View;

/** Stand-in for androidx.transition's ViewUtilsBase: sets a view's bounds through its public setters. */
public class HelperBase {
    /**
     * Sets the edges one at a time, unlike androidx's ViewUtilsBase, which sets all four in one
     * call through View's hidden setFrame.
     */
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
