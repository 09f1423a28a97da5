/*
 * Empties the response box of the row it was bound to; the row's text watcher then disables both
 * buttons.
 */
package comment.ui;

import android.view.View;

public final class ClearTextListener implements View.OnClickListener
{
    public final CommentAdapter.ViewHolder holder;

    public ClearTextListener(CommentAdapter.ViewHolder holder)
    {
        this.holder=holder;
    }

    @Override
    public final void onClick(View view)
    {
        holder.responseText.setText("");
    }
}
