package toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

/**
 * Stand-in for a Toasty-like styled toast library: each call gives the plain Toast with the text
 * that ToastMaker makes (the icon and colour are not drawn).
 */
public final class StyledToast {
    public static final int successColor = 0xFF388E3C;

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
                               int duration, boolean withIcon) {
        return ToastMaker.makeText(context, message, duration);
    }

    public static Toast normal(Context context, CharSequence message, int duration) {
        return ToastMaker.makeText(context, message, duration);
    }
}
