/*
 * Keeps a row's clear and send buttons in step with its response box: both are enabled while the
 * box holds text and disabled while it is empty.
 */
package comment.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class ResponseTextWatcher implements TextWatcher
{
    public final CommentAdapter.ViewHolder holder;

    public ResponseTextWatcher(CommentAdapter.ViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count)
    {
        // Reads the box itself rather than the callback's text; for example, clearing it with
        // setText("") disables both buttons.
        if(holder.responseText.getText().length()>0)
        {
            holder.clearButton.setEnabled(true);
            holder.sendButton.setEnabled(true);
        }
        else
        {
            holder.clearButton.setEnabled(false);
            holder.sendButton.setEnabled(false);
        }
    }
}
