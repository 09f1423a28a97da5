package toast;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for a Toasty-like toast library: a plain Toast with the text. */
public final class ToastMaker {
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
