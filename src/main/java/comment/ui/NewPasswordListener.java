/*
 * Click handler that opens NewPassActivity for a result with request code 9003, distinct from the
 * 9001 and 9002 used for sign-in and registration.
 */
package comment.ui;

import android.content.Intent;
import android.view.View;

import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.defaults.comment.login.NewPassActivity;

public final class NewPasswordListener implements View.OnClickListener
{
    public final Support support;

    public NewPasswordListener(Support support)
    {
        this.support=support;
    }

    @Override
    public final void onClick(View view)
    {
        support.startActivityForResult(new Intent(support.activity,NewPassActivity.class),9003);
    }
}
