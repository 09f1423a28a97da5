/*
 * A thread's comments, opening with its first one, plus its server id and the response box of the
 * row now showing it.
 */
package comment.ui;

import android.widget.LinearLayout;

import java.util.ArrayList;

public final class CommentThread
{
    public ArrayList<Comment> comments;
    public LinearLayout layout;
    public int threadId;

    public CommentThread(Comment firstComment)
    {
        comments=new ArrayList<Comment>();
        comments.add(firstComment);
    }
}
