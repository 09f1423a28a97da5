/*
 * Queue entry for a server call awaiting its reply. The first form is a response being sent and
 * keeps its input box and send button. A whole-thread deletion also uses the first form, with
 * nulls, which leaves comment index -1. The second form deletes one comment.
 */
package comment.ui;

import android.widget.Button;
import android.widget.EditText;

public final class PendingComment
{
    public int commentIndex;
    public Comment comment;
    public Button sendButton;
    public int groupIndex;
    public EditText input;

    public PendingComment(Comment comment,int groupIndex,EditText input,Button sendButton)
    {
        commentIndex=-1;
        this.comment=comment;
        this.groupIndex=groupIndex;
        this.input=input;
        this.sendButton=sendButton;
    }

    public PendingComment(Comment comment,int groupIndex,int commentIndex)
    {
        this.comment=comment;
        this.groupIndex=groupIndex;
        this.commentIndex=commentIndex;
        input=null;
        sendButton=null;
    }
}
