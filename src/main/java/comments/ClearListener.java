/*
 * Holds the shared Support screen and blanks its subject field on every click. It keeps no state
 * of its own, so one instance can serve any number of clicks.
 */
package comments;

import android.view.View;

import com.SolbeTia.defaults.comment.Support;

/**
 * Empties the subject input; the text watcher then disables both buttons.
 */
public final class ClearListener implements View.OnClickListener
{
    public final Support support;

    public ClearListener(Support support)
    {
        this.support=support;
    }

    @Override
    public final void onClick(View view)
    {
        support.subjectField.setText("");
    }
}
