/*
 * Holds one comment's server id, its text and a type; the adapter draws type 2 on the right and
 * any other type on the left.
 */
package comment.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Comment
{
    public int id;
    public String text;
    public int type;

    public Comment(String text)
    {
        // Id -1 marks a comment not yet stored; the response handler sets the server id once the
        // reply comes back.
        id=-1;
        this.text=text;
        type=1;
    }

    public Comment(int id,String text,int type,String timeStamp)
    {
        this.text=text;
        this.type=type;
        this.id=id;
        SimpleDateFormat simpleformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleformat.parse(timeStamp);
        }
        catch( ParseException pe) {

        }

    }
}
