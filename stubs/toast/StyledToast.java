package toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

/**
 * Stand-in for a Toasty-like styled toast library: each call makes a real android Toast with the
 * text (the icon and colour are not drawn).
 */
public final class StyledToast {
    public static final int successColor = 0xFF388E3C;

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
                               int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast normal(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
