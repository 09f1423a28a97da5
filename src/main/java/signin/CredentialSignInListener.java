/*
 * Holds the LoginActivity it reports to and acts once per result. The flag is set before finish,
 * so the screen that reads 9002 also sees loggedIn as true. A failed result changes no state, so
 * the user can try again on the same screen.
 */
package signin;

import android.widget.Toast;

import com.SolbeTia.defaults.comment.login.LoginActivity;
import com.SolbeTia.qrcodebarcodereader.R;

import core.AppContext;

/**
 * Applies the login screen's sign-in (Google or e-mail): on success it sets the logged-in flag and finishes with
 * 9002, which Support reads as signed in; on failure the screen stays with an error toast.
 */
public final class CredentialSignInListener implements g7.c_2<b9.d_2>
{
    public final LoginActivity activity;

    public CredentialSignInListener(LoginActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public final void a(g7.g_2<b9.d_2> result)
    {
        if(result.s())
        {
            AppContext.loggedIn=true;
            activity.setResult(9002);
            activity.finish();
            return;
        }
        sf.a_2.b(activity,activity.getString(R.string.auth_error),Toast.LENGTH_SHORT).show();
    }
}
