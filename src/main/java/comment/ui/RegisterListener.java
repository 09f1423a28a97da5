/*
 * Click handler that opens RegisterActivity from the Support's activity, started through Support
 * with request code 9002, distinct from the 9001 and 9003 used for sign-in and new password.
 */
package comment.ui;

import android.content.Intent;
import android.view.View;

import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.defaults.comment.login.RegisterActivity;

public final class RegisterListener implements View.OnClickListener
{
    public final Support support;

    public RegisterListener(Support support)
    {
        this.support=support;
    }

    @Override
    public final void onClick(View view)
    {
        Intent registerIntent=new Intent(support.activity,RegisterActivity.class);
        support.startActivityForResult(registerIntent,9002);
    }
}
