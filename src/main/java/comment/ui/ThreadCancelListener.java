/*
 * Negative-button action for the thread delete dialog; it only dismisses the dialog.
 */
package comment.ui;

import android.app.Dialog;

import dialog.DialogBuilder;

public final class ThreadCancelListener implements DialogBuilder.CancelListener
{
    @Override
    public final void onClick(Dialog dialog)
    {
        dialog.dismiss();
    }
}
