/*
 * Dialog button listener that only dismisses the dialog it was clicked in.
 */
package app.list;

import android.app.Dialog;

import dialog.DialogBuilder;

public final class DialogDismissListener implements DialogBuilder.DismissListener {
    @Override
    public final void onDismissClick(Dialog dialog) {
        dialog.dismiss();
    }
}
