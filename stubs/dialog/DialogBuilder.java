package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for a dialog library: new DialogBuilder(builder) builds and shows a real AlertDialog
 * from the builder's fields. Its buttons call the builder's callbacks, which close it themselves.
 */
public class DialogBuilder {
    private final AlertDialog dialog;

    public DialogBuilder(final Builder builder) {
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setMessage(builder.content)
                .setPositiveButton(builder.positiveText, null)
                .setNegativeButton(builder.negativeText, null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.positiveCallback.onAction(dialog);
            }
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.negativeCallback.onDismissClick(dialog);
            }
        });
    }

    /** What the dialog shows and does. */
    public static class Builder {
        public final Context context;
        public String title;
        public String content;
        public String positiveText;
        public ActionListener positiveCallback;
        public String negativeText;
        public DismissListener negativeCallback;

        public Builder(Context context) {
            this.context = context;
        }
    }

    /** The positive button's callback. */
    public interface ActionListener {
        void onAction(Dialog dialog);
    }

    /** The negative button's callback. */
    public interface DismissListener {
        void onDismissClick(Dialog dialog);
    }
}
