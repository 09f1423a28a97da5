/*
 * Completion callback for a sign-in task that branches on result.s(). When that is true it sets
 * the logged-in flag, swaps the login layout for the comment layout, calls refreshAds with false,
 * shows a value from the auth object and starts the comments client. Otherwise it shows the login
 * layout again, calls refreshAds with true and shows an auth-error toast.
 */
package comment.ui;

import android.view.View;
import android.widget.Toast;

import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.qrcodebarcodereader.R;

import core.AppContext;

public final class SignInCallback implements g7.c_2<b9.d_2>
{
    public final Support support;

    public SignInCallback(Support support)
    {
        this.support=support;
    }

    @Override
    public final void a(g7.g_2<b9.d_2> result)
    {
        if(result.s())
        {
            AppContext.loggedIn=true;
            support.loginLayout.setVisibility(View.GONE);
            support.commentLayout.setVisibility(View.VISIBLE);
            support.refreshAds(false);
            support.loginText.setText(support.auth.f.H());
            support.commentsClient.start();
        }
        else
        {
            AppContext.loggedIn=false;
            support.loginLayout.setVisibility(View.VISIBLE);
            support.commentLayout.setVisibility(View.GONE);
            support.refreshAds(true);
            sf.a_2.b(support.activity,support.getString(R.string.auth_error),Toast.LENGTH_SHORT).show();
        }
    }
}
