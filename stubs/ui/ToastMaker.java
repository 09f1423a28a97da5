package ui;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for a Toasty-like toast library under another name: hands on to toast.ToastMaker. */
public final class ToastMaker {
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return toast.ToastMaker.makeText(context, text, duration);
    }
}
