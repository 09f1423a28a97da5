package comment.ui;

import android.view.View;

/**
 * Empties the response input; set after ClearTextListener on each bind, so it replaces it.
 */
public final class ClearInputListener implements View.OnClickListener
{
    public final CommentAdapter.ViewHolder holder;

    public ClearInputListener(CommentAdapter.ViewHolder holder)
    {
        this.holder=holder;
    }

    @Override
    public final void onClick(View view)
    {
        holder.responseText.setText("");
    }
}
