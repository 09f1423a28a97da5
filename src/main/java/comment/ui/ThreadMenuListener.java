/*
 * Handles the option menu of a thread row, always targeting the adapter's selectedGroupIndex. The
 * add-response item shows that thread's response box. The close item asks for confirmation, then
 * queues a whole-thread deletion and runs a GroupCommentDeleter task on a new thread;
 * DeleteResultHandler pairs the reply with the queued entry.
 */
package comment.ui;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.SolbeTia.defaults.comment.phpcallers.GroupCommentDeleter;
import com.SolbeTia.qrcodebarcodereader.R;

import core.AppContext;
import core.AppInitializer;
import dialog.DialogBuilder;

public final class ThreadMenuListener implements PopupMenu.OnMenuItemClickListener
{
    public final CommentAdapter adapter;

    public ThreadMenuListener(CommentAdapter adapter)
    {
        this.adapter=adapter;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem)
    {
        switch(menuItem.getItemId())
        {
            case R.id.addresponse:
                // Shows the box stored on the thread at bind time, which is the box of whichever
                // row last showed that thread.
                adapter.threads.get(adapter.selectedGroupIndex).layout.setVisibility(View.VISIBLE);
                break;

            case R.id.closeresponse:
                DialogBuilder.Builder builder=new DialogBuilder.Builder(adapter.context);
                builder.icon=R.drawable.ic_action_tick;
                builder.title=adapter.context.getString(R.string.delete_subject_title);
                builder.message=adapter.context.getString(R.string.delete_subject_question);
                builder.cancelable=true;
                builder.cancelableOutside=true;
                builder.positiveListener=new DialogBuilder.ActionListener()
                {
                    @Override
                    public final void onClick(Dialog dialog)
                    {
                        String uid=AppInitializer.getString("UID","");

                        Comment comment=new Comment("");
                        // Passing nulls to the first constructor leaves comment index -1, which
                        // DeleteResultHandler reads as removing the whole thread.
                        PendingComment pending=new PendingComment(comment,adapter.selectedGroupIndex,null,null);
                        // Queued before the task starts, so the reply finds its entry.
                        adapter.pendingDeletions.add(pending);
                        String appName=AppContext.config.appName;
                        // The thread is identified to the server by the id of its first comment.
                        String commentId=String.valueOf(adapter.threads.get(adapter.selectedGroupIndex).comments.get(0).id);

                        GroupCommentDeleter deleter=new GroupCommentDeleter(appName, uid, commentId, adapter.deleteHandler, adapter.context.getString(R.string.delete_subject));
                        // GroupDeleteTask is an inner class, so it is built through the deleter
                        // and then run on a new thread.
                        GroupCommentDeleter.GroupDeleteTask task=deleter.new GroupDeleteTask(appName, uid, commentId);
                        new Thread(task).start();
                        dialog.dismiss();
                    }
                };
                builder.positiveText=adapter.context.getString(R.string.transapp_rater_now);
                builder.negativeListener=new ThreadCancelListener();
                builder.negativeText=adapter.context.getString(R.string.transapp_rater_never);
                new DialogBuilder(builder);
                break;
        }

        // Returns true for all items, consuming the click.
        return true;
    }
}
