/*
 * Binds a list of comment threads to list rows, one row per thread, each with its comments, an
 * option menu and a response box. Sending a response queues a PendingComment in pendingResponses
 * and starts a CommentWriter; the response handler pairs each reply with the oldest queued entry,
 * so it relies on replies coming back in send order. Deletions follow the same pattern through
 * pendingDeletions and DeleteResultHandler. The menu listeners act on the positions this adapter
 * records in selected and selectedGroupIndex. View tags tie each row's controls back to their
 * thread index.
 */
package comment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.SolbeTia.defaults.comment.phpcallers.CommentWriter;
import com.SolbeTia.qrcodebarcodereader.R;

import java.util.ArrayList;
import java.util.LinkedList;

import core.AppContext;
import core.AppInitializer;

public final class CommentAdapter extends ArrayAdapter<CommentThread>
{
    /**
     * Locates one comment as a thread index plus an index within that thread; it is the tag of
     * each comment text and is read by the single-comment menu.
     */
    public final class SelectedPosition
    {
        public int threadIndex;
        public int commentIndex;

        public SelectedPosition(int threadIndex,int commentIndex)
        {
            this.threadIndex=threadIndex;
            this.commentIndex=commentIndex;
        }
    }

    /**
     * Caches one row's views so a recycled row skips the findViewById lookups; it is stored as the
     * row view's tag.
     */
    public static final class ViewHolder
    {
        public Button clearButton;
        public ImageView optionIcon;
        public LinearLayout responseLayout;
        public EditText responseText;
        public Button sendButton;
        public LinearLayout rowsLayout;
    }

    public final Activity activity;
    public final Context context;
    /**
     * FIFO of responses sent but not yet answered; the response handler polls one entry per reply.
     */
    public LinkedList pendingResponses;
    /**
     * FIFO of deletions awaiting a reply; DeleteResultHandler polls one entry per reply.
     */
    public LinkedList pendingDeletions;
    public Handler responseHandler;
    public DeleteResultHandler deleteHandler;
    /**
     * Comment last long-pressed; the single-comment menu and its delete dialog read it only when
     * used, so a newer long press changes their target.
     */
    public SelectedPosition selected;
    /**
     * Thread index of the option icon clicked last, read by ThreadMenuListener.
     */
    public int selectedGroupIndex;
    public final ArrayList<CommentThread> threads;

    public CommentAdapter(Context context, ArrayList<CommentThread> threads, Activity activity)
    {
        // Resource id -1 is passed because getView inflates its own layouts rather than letting
        // ArrayAdapter do it.
        super(context,-1,threads);
        pendingResponses= new LinkedList();
        pendingDeletions= new LinkedList();
        // Receives replies for responses sent from the rows, each paired with the head of
        // pendingResponses.
        responseHandler= new Handler()
        {
            @Override
            public final void dispatchMessage(Message message)
            {
                super.dispatchMessage(message);
                String error=message.getData().getString("data");
                // A reply whose data contains "ERROR" shows a toast; the failed send leaves the
                // queue, and its button can send again.
                if(error!=null&&error.contains("ERROR"))
                {
                    ((PendingComment)pendingResponses.poll()).sendButton.setEnabled(true);
                    sf.a_2.b(context,context.getString(R.string.not_add_response_subject),Toast.LENGTH_LONG).show();
                }
                else
                {
                    String toastText=message.getData().getString("toasty");
                    String id=message.getData().getString("id");
                    PendingComment pending=(PendingComment)pendingResponses.poll();
                    // The server's "id" string becomes the comment's id, replacing the -1 it was
                    // created with.
                    pending.comment.id=Integer.parseInt(id);
                    // Appended to the thread it was sent from; for example, a send from row 4
                    // lands in the comments of threads.get(4).
                    threads.get(pending.groupIndex).comments.add(pending.comment);
                    // Hides the response box once the new comment is in the thread, unless its row
                    // now shows another thread.
                    if(Integer.valueOf(pending.groupIndex).equals(threads.get(pending.groupIndex).layout.getTag()))
                    {
                        threads.get(pending.groupIndex).layout.setVisibility(View.GONE);
                    }
                    // The button is taken from the pending entry rather than from a row, because
                    // that row may have been rebound since the send.
                    pending.sendButton.setEnabled(true);
                    sf.a_2.c(context,toastText,Toast.LENGTH_SHORT).show();
                    // Clearing the box fires the row's text watcher, which disables the buttons
                    // again until new text is typed.
                    pending.input.setText("");
                    // Redraws so that the new comment appears in its thread's row.
                    notifyDataSetChanged();
                }
            }
        };
        // Deletion replies go to a separate handler that shares this adapter's threads and
        // pendingDeletions.
        deleteHandler= new DeleteResultHandler(this);
        this.context=context;
        this.activity=activity;
        this.threads=threads;
    }

    @Override
    public final View getView(final int position,View convertView,final ViewGroup parent)
    {
        ViewHolder holder;
        // Only a fresh row is inflated and has its views cached; a recycled row reuses the holder
        // from its tag.
        if(convertView== null)
        {
            convertView=((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.commentlistview,parent,false);
            holder=new ViewHolder();
            holder.optionIcon= (ImageView)convertView.findViewById(R.id.option);
            holder.responseLayout=(LinearLayout)convertView.findViewById(R.id.responselayout);
            holder.responseText=(EditText)convertView.findViewById(R.id.responseText);
            holder.clearButton=(Button)convertView.findViewById(R.id.buttonclear);
            holder.sendButton=(Button)convertView.findViewById(R.id.buttonsend);
            holder.rowsLayout=(LinearLayout)convertView.findViewById(R.id.rows);
            convertView.setTag(holder);
        }
        else
        {
            holder=(ViewHolder)convertView.getTag();
        }
        // Listeners are set again on every bind so that they target this row's holder.
        holder.clearButton.setOnClickListener(new ClearTextListener(holder));
        // The thread keeps the response box of the row now showing it; the menu and the response
        // handler change its visibility through this. The box's tag names the thread it shows.
        threads.get(position).layout=holder.responseLayout;
        holder.responseLayout.setTag(position);
        holder.optionIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                PopupMenu popup=new PopupMenu(context,view);
                // Reads back the thread index that was set as the icon's tag at bind time.
                selectedGroupIndex=(int)view.getTag();
                popup.getMenuInflater().inflate(R.menu.option_menu_comment,popup.getMenu());
                popup.setOnMenuItemClickListener(new ThreadMenuListener(CommentAdapter.this));
                popup.show();
            }
        });
        // The buttons start enabled only when the box already holds text, for example text left in
        // a recycled row.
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
        // Each bind adds another watcher; every watcher on this box points at the same holder, so
        // they all set the buttons the same way.
        holder.responseText.addTextChangedListener(new ResponseTextWatcher(holder));
        // The tag carries the thread index, so a click sends to the thread the row was last bound
        // to.
        holder.sendButton.setTag(Integer.valueOf(position));
        final ViewHolder boundHolder = holder;
        holder.sendButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                // Stays disabled until the reply arrives, so one box cannot queue a second send
                // meanwhile.
                boundHolder.sendButton.setEnabled(false);
                Integer position = (Integer)view.getTag();
                String text=boundHolder.responseText.getText().toString();
                Comment comment=new Comment(text);
                // The entry keeps the box and button so the handler can reset them once the server
                // answers.
                PendingComment pending=new PendingComment(comment,position.intValue(),boundHolder.responseText,boundHolder.sendButton);
                pendingResponses.add(pending);
                String uid= AppInitializer.getString("UID", "");
                String appName=AppContext.config.appName;
                String comm=boundHolder.responseText.getText().toString();
                String imgName=String.valueOf(0);
                String responseId=String.valueOf(threads.get(position).threadId);
                String imageUrl=String.valueOf(0);
                // The image name and image URL go as "0"; responseId is the thread's server id,
                // which ties the response to its thread, and the reply comes back through
                // responseHandler.
                new CommentWriter(appName,uid,"X",comm,imgName,responseId,"X",imageUrl,responseHandler,context.getString(R.string.create_new_response)).start();
            }
        });
        // Read back as selectedGroupIndex when the icon is clicked.
        holder.optionIcon.setTag(position);
        // Comment rows are rebuilt on every bind because a recycled row still holds the previous
        // thread's comments.
        holder.rowsLayout.removeAllViews();
        int pos=0;
        for(Comment comment : threads.get(position).comments)
        {
            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView=inflater.inflate(R.layout.commentlistviewitem,null);
            View horLine=rowView.findViewById(R.id.horizontal_line2);
            ImageView iconleft=(ImageView)rowView.findViewById(R.id.iconleft);
            ImageView iconright=(ImageView)rowView.findViewById(R.id.iconright);
            TextView text=(TextView)rowView.findViewById(R.id.commentText);
            // Each text carries its thread and comment index; for example, thread 3's second
            // comment gets (3,1).
            text.setTag(new SelectedPosition(position,pos));
            text.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public final boolean onLongClick(View view)
                {
                    // Records the long-pressed comment for the menu listener, which reads it once
                    // an item is chosen.
                    selected=(SelectedPosition)view.getTag();
                    PopupMenu popup=new PopupMenu(context,view);
                    popup.getMenuInflater().inflate(R.menu.option_menu_comment_single,popup.getMenu());
                    popup.setOnMenuItemClickListener(new CommentItemMenuListener(CommentAdapter.this));
                    popup.show();
                    return true;
                }
            });
            text.setText(comment.text);
            if(comment.type==2)
            {
                iconright.setVisibility(View.VISIBLE);
                text.setGravity(Gravity.RIGHT);
                iconleft.setVisibility(View.GONE);
            }
            else
            {
                iconleft.setVisibility(View.VISIBLE);
                text.setGravity(Gravity.LEFT);
                iconright.setVisibility(View.GONE);
            }
            // The first comment of a thread has no separator line above it.
            if(pos==0)
            {
                horLine.setVisibility(View.GONE);
            }
            holder.rowsLayout.addView(rowView);
            pos++;
        }
        return convertView;
    }
}
