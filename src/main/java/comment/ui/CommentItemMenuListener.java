/*
 * Handles the menu shown for a long-pressed comment, which it finds through the adapter's selected
 * position. Copy puts the comment's text on the clipboard and shows a toast. Delete asks for
 * confirmation, then queues a PendingComment in pendingDeletions and runs a CommentDeleter task on
 * a new thread; DeleteResultHandler pairs the reply with that queue entry.
 */
package comment.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.SolbeTia.defaults.comment.phpcallers.CommentDeleter;
import com.SolbeTia.qrcodebarcodereader.R;

import core.AppContext;
import core.AppInitializer;
import dialog.DialogBuilder;

public final class CommentItemMenuListener implements PopupMenu.OnMenuItemClickListener
{
    public final CommentAdapter adapter;

    public CommentItemMenuListener(CommentAdapter adapter)
    {
        this.adapter=adapter;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem)
    {
        switch(menuItem.getItemId())
        {
            case R.id.copy:
                // The target comes from adapter.selected, which the long press set just before the
                // menu opened.
                String text=adapter.threads.get(adapter.selected.threadIndex).comments.get(adapter.selected.commentIndex).text;
                // Without an activity there is no clipboard service to reach, so nothing happens
                // and no toast is shown.
                if(adapter.activity!=null)
                {
                    // Empty text shows the failure toast instead of copying.
                    if(text.length()!=0)
                    {
                        try
                        {
                            ClipboardManager clipboard=(ClipboardManager)adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip=ClipData.newPlainText("Copy",text);
                            clipboard.setPrimaryClip(clip);
                        }
                        catch(Exception e)
                        {
                        }
                        // The success toast shows even when setting the clip threw, because the
                        // exception is caught and dropped.
                        sf.a_2.c(adapter.context,adapter.context.getString(R.string.transcopy),Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        sf.a_2.a(adapter.context,adapter.context.getString(R.string.transcopyfail),null,sf.a_2.f,Toast.LENGTH_SHORT,false).show();
                    }
                }
                break;

            case R.id.delete:
                DialogBuilder.Builder builder=new DialogBuilder.Builder(adapter.context);
                builder.icon=R.drawable.ic_action_tick;
                builder.title=adapter.context.getString(R.string.delete_subject_delete_response);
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
                        // The entry carries both the thread index and the comment index, so on
                        // success DeleteResultHandler removes just this one comment.
                        PendingComment pending=new PendingComment(comment,adapter.selected.threadIndex,adapter.selected.commentIndex);
                        // Queued before the task starts, so the entry is already waiting when the
                        // reply comes back.
                        adapter.pendingDeletions.add(pending);
                        String appName=AppContext.config.appName;
                        // selected is read when the dialog is confirmed rather than when the menu
                        // opened, so a long press while the dialog is open changes which comment
                        // is deleted.
                        String commentId=String.valueOf(adapter.threads.get(adapter.selected.threadIndex).comments.get(adapter.selected.commentIndex).id);

                        CommentDeleter deleter=new CommentDeleter(appName, uid, commentId, adapter.deleteHandler, adapter.context.getString(R.string.delete_subject));
                        // DeleteTask is an inner class, so it is created through the deleter
                        // instance and then run on its own thread.
                        CommentDeleter.DeleteTask task=deleter.new DeleteTask(appName, uid, commentId);
                        new Thread(task).start();
                        dialog.dismiss();
                    }
                };
                builder.positiveText=adapter.context.getString(R.string.transapp_rater_now);
                builder.negativeListener=new ItemCancelListener();
                builder.negativeText=adapter.context.getString(R.string.transapp_rater_never);
                // The dialog is built from the filled-in settings; no reference to it is kept
                // here.
                new DialogBuilder(builder);
                break;
        }

        // Returns true for every item, including unhandled ones, which marks the click as
        // consumed.
        return true;
    }
}
