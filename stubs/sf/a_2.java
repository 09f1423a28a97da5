package sf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import toast.StyledToast;
import toast.ToastMaker;

/**
 * Stand-in for the Toasty toast library under its short name: b (error), c (success) and a (custom,
 * with an icon and a colour) each give a plain Toast with the text, made by toast.ToastMaker.
 */
public final class a_2 {
    /** The colours a custom toast is given: f plain, e for success. */
    public static int f = 0xFF353A3E;
    public static int e = StyledToast.successColor;

    public static Toast b(Context context, CharSequence text, int duration) {
        return ToastMaker.makeText(context, text, duration);
    }

    public static Toast c(Context context, CharSequence text, int duration) {
        return ToastMaker.makeText(context, text, duration);
    }

    public static Toast a(Context context, CharSequence text, Drawable icon, int color, int duration, boolean withIcon) {
        return ToastMaker.makeText(context, text, duration);
    }
}
