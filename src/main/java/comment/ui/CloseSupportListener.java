/*
 * Click handler that ends the support screen by calling finish on the Support object it was given.
 */
package comment.ui;

import android.view.View;

import com.SolbeTia.defaults.comment.Support;

public final class CloseSupportListener implements View.OnClickListener
{
    public final Support support;

    public CloseSupportListener(Support support)
    {
        this.support=support;
    }

    @Override
    public final void onClick(View view)
    {
        support.finish();
    }
}
