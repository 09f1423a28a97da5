package viewcompat;

import android.graphics.Rect;
import android.view.View;

/** Stand-in for androidx.core's ViewCompat: its Api18Impl reads and sets a view's clip bounds. */
public final class ViewSupport {
    public static final class Api18Impl {
        public static Rect getClipBounds(View view) {
            return view.getClipBounds();
        }

        public static void setClipBounds(View view, Rect clipBounds) {
            view.setClipBounds(clipBounds);
        }
    }
}
