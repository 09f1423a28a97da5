/*
 * Disables sending, queues a local CommentThread for the typed subject in support.pendingPosts,
 * and then starts a CommentWriter. The writer gets the app name, the stored UID and
 * support.postHandler, which handles the server's reply.
 */
package comments;

import android.view.View;

import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.defaults.comment.phpcallers.CommentWriter;
import com.SolbeTia.qrcodebarcodereader.R;

import comment.ui.Comment;
import comment.ui.CommentThread;
import core.AppContext;
import core.AppInitializer;

/**
 * Sends the typed subject as a new thread; Support.postHandler puts it at the top when the server
 * answers.
 */
public final class SendListener implements View.OnClickListener
{
    public final Support support;

    public SendListener(Support support)
    {
        this.support=support;
    }

    @Override
    public final void onClick(View view)
    {
        // Stays disabled until the reply arrives, which blocks double sends.
        support.sendButton.setEnabled(false);
        // The text is sent untrimmed. The text watcher enables sending whenever the field is
        // non-empty, so text made only of spaces can be sent.
        String text=support.subjectField.getText().toString();
        // Queued before sending so the post handler can poll it.
        support.pendingPosts.add(new CommentThread(new Comment(text)));
        // The empty default is used only when no UID has been stored, which AppInitializer.init
        // does the first time it runs.
        String uid=AppInitializer.getString("UID","");
        // A parent id of -1 makes a new thread.
        new CommentWriter(AppContext.config.appName,uid,"X",text,"0","-1","X","0",support.postHandler,support.getString(R.string.create_new_subject)).start();
    }
}
