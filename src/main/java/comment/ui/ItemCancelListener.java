/*
 * Negative-button action for the comment delete dialog; it only dismisses the dialog.
 */
package comment.ui;

import android.app.Dialog;

import dialog.DialogBuilder;

public final class ItemCancelListener implements DialogBuilder.CancelListener
{
    @Override
    public final void onClick(Dialog dialog)
    {
        dialog.dismiss();
    }
}
