/*
 * Reads the login fields from the shared Support screen and rejects an empty email or password
 * with a short toast. Otherwise it starts the sign-in and hands the result to SignInCallback,
 * built with the same Support.
 */
package comments;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.qrcodebarcodereader.R;

import java.util.Locale;

import comment.ui.SignInCallback;

/**
 * Signs in with the typed email and password; SignInCallback then shows the comments, or the login
 * panel with an error.
 */
public final class LoginListener implements View.OnClickListener
{
    public final Support support;

    public LoginListener(Support support)
    {
        this.support=support;
    }

    @Override
    public final void onClick(View view)
    {
        // Accounts are made with the address in lower case and trimmed, as the register screen does.
        String email=support.emailField.getText().toString().toLowerCase(Locale.ENGLISH).trim();
        // The password is used exactly as typed, with no trim, so leading or trailing spaces are
        // part of it.
        String password=support.passwordField.getText().toString();
        // An email made only of spaces becomes empty after trim and is rejected here too.
        if(TextUtils.isEmpty(email)||TextUtils.isEmpty(password))
        {
            sf.a_2.b(support.activity,support.getString(R.string.fill_required_fields),Toast.LENGTH_SHORT).show();
            return;
        }
        support.auth.signInWithEmailAndPassword(email,password).d(new SignInCallback(support));
    }
}
