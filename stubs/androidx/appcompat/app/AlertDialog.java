package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for appcompat's AlertDialog, called through its short names: the Builder's params
 * (a) and its b (negative button) and a (create) make a real android.app.AlertDialog.
 */
public class AlertDialog {

    /** Collects the dialog's parts, then creates it. */
    public static class Builder {
        public final Params a;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            a = new Params(context);
        }

        /** Sets the negative button's text and listener. */
        public Builder b(int textId, DialogInterface.OnClickListener listener) {
            negativeText = a.a.getText(textId);
            negativeListener = listener;
            return this;
        }

        /** Creates the dialog from the params. */
        public android.app.AlertDialog a() {
            return new android.app.AlertDialog.Builder(a.a)
                    .setTitle(a.e)
                    .setMessage(a.g)
                    .setPositiveButton(a.h, a.i)
                    .setNegativeButton(negativeText, negativeListener)
                    .create();
        }
    }

    /** The params: a the context, e the title, g the message, h and i the positive button. */
    public static class Params {
        public final Context a;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;

        public Params(Context context) {
            a = context;
        }
    }
}
