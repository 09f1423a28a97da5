/*
 * Stateless listener. cancel() closes the dialog and also runs any cancel listener set on it, and
 * saveImage is never reached.
 */
package ui;

import android.content.DialogInterface;

/**
 * Cancels the dialog on click. It is the Cancel button of the save confirmation.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
