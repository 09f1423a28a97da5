package sf;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for a Toasty-like toast library (short-named): c is a plain toast, from toast.ToastMaker. */
public final class a_2 {
    public static Toast c(Context context, CharSequence text, int duration) {
        return toast.ToastMaker.makeText(context, text, duration);
    }
}
