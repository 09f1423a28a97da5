package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for a dialog library: new DialogBuilder(builder) builds and shows a real AlertDialog
 * from the builder's fields. Its buttons call the builder's callbacks, which close it themselves.
 * The library is called under two sets of names: content or message, positiveCallback or
 * positiveListener, negativeCallback (DismissListener) or negativeListener (CancelListener).
 */
public class DialogBuilder {
    private final AlertDialog dialog;

    public DialogBuilder(final Builder builder) {
        dialog = new AlertDialog.Builder(builder.context)
                .setIcon(builder.icon)
                .setTitle(builder.title)
                .setMessage(builder.content != null ? builder.content : builder.message)
                .setCancelable(builder.cancelable)
                .setPositiveButton(builder.positiveText, null)
                .setNegativeButton(builder.negativeText, null)
                .show();
        dialog.setCanceledOnTouchOutside(builder.cancelableOutside);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                (builder.positiveCallback != null ? builder.positiveCallback : builder.positiveListener).onAction(dialog);
            }
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (builder.negativeCallback != null) {
                    builder.negativeCallback.onDismissClick(dialog);
                } else {
                    builder.negativeListener.onClick(dialog);
                }
            }
        });
    }

    /** What the dialog shows and does. */
    public static class Builder {
        public final Context context;
        public int icon;
        public String title;
        public String content;
        public String message;
        public boolean cancelable = true;
        public boolean cancelableOutside = true;
        public String positiveText;
        public ActionListener positiveCallback;
        public ActionListener positiveListener;
        public String negativeText;
        public DismissListener negativeCallback;
        public CancelListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }
    }

    /** The positive button's callback, written as onAction or onClick. */
    public interface ActionListener {
        default void onAction(Dialog dialog) {
            onClick(dialog);
        }

        default void onClick(Dialog dialog) {
            onAction(dialog);
        }
    }

    /** The negative button's callback. */
    public interface DismissListener {
        void onDismissClick(Dialog dialog);
    }

    /** The negative button's callback, under its other name. */
    public interface CancelListener {
        void onClick(Dialog dialog);
    }
}
