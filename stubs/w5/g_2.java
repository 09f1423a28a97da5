package w5;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import v5.b_2;

/**
 * Stand-in for Google's GoogleSignInApi under its short name: a reads the sign-in screen's result,
 * whose "idToken" extra is the account's id token; without one the sign-in was cancelled.
 */
public final class g_2 {
    public b_2 a(Intent data) {
        String idToken = data == null ? null : data.getStringExtra("idToken");
        if (idToken == null) {
            // SIGN_IN_CANCELLED
            return new b_2(null, new Status(12501));
        }
        return new b_2(new GoogleSignInAccount(idToken), new Status(0));
    }
}
