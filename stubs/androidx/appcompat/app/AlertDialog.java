package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for appcompat's AlertDialog, called through its short names: the Builder's params
 * (a) and its b (negative button) and a (create) make the dialog, b_2.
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

        /** Creates the dialog (b_2, the AlertDialog's shrunk name) from the params. */
        public b_2 a() {
            // The dialog here is a framework android.app.AlertDialog, while appcompat's Builder
            // creates its own appcompat-themed dialog.
            b_2 dialog = new b_2(a.a);
            dialog.setTitle(a.e);
            dialog.setMessage(a.g);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.h, a.i);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
            return dialog;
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
