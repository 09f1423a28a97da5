/*
 * Handles deletion replies, pairing each one with the oldest entry in the adapter's
 * pendingDeletions. An entry with a comment index removes that comment, and the thread as well if
 * the thread is then empty. An entry with comment index -1 removes the whole thread.
 */
package comment.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.SolbeTia.qrcodebarcodereader.R;

public final class DeleteResultHandler extends Handler
{
    public final CommentAdapter adapter;

    public DeleteResultHandler(CommentAdapter adapter)
    {
        this.adapter=adapter;
    }

    @Override
    public final void dispatchMessage(Message message)
    {
        super.dispatchMessage(message);
        String error=message.getData().getString("data");
        if(error!=null&&error.contains("ERROR"))
        {
            // The failed deletion leaves the queue, so the next reply is matched to its own entry.
            adapter.pendingDeletions.poll();
            sf.a_2.b(adapter.context,adapter.context.getString(R.string.not_delete_subject),Toast.LENGTH_LONG).show();
        }
        else
        {
            String toastText=message.getData().getString("toasty");
            PendingComment pending=(PendingComment)adapter.pendingDeletions.poll();
            // For example, entry (2,0) on a thread holding one comment removes the comment and
            // then thread 2.
            if(pending!=null&&pending.commentIndex>-1)
            {
                // Removes by index; indexes were fixed when the entry was queued, and removing a
                // thread shifts the indexes of every later thread.
                adapter.threads.get(pending.groupIndex).comments.remove(pending.commentIndex);
                if(adapter.threads.get(pending.groupIndex).comments.size()==0)
                {
                    adapter.threads.remove(pending.groupIndex);
                }
            }
            else if(pending!=null&&pending.groupIndex>-1)
            {
                adapter.threads.remove(pending.groupIndex);
            }
            // A toast appears only when the reply supplied text.
            if(toastText!=null)
            {
                sf.a_2.c(adapter.context,toastText,Toast.LENGTH_SHORT).show();
            }
            adapter.notifyDataSetChanged();
        }
    }
}
