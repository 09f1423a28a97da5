/*
 * Flips support.writeNewLayout between GONE and VISIBLE on each click. A layout that is INVISIBLE
 * counts as hidden, so it becomes visible.
 */
package comments;

import android.view.View;

import com.SolbeTia.defaults.comment.Support;

/**
 * Shows the new-subject box, or hides it when it is already shown.
 */
public final class OpenSubjectListener implements View.OnClickListener
{
    public final Support support;

    public OpenSubjectListener(Support support)
    {
        this.support=support;
    }

    @Override
    public final void onClick(View view)
    {
        support.writeNewLayout.setVisibility(support.writeNewLayout.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
    }
}
