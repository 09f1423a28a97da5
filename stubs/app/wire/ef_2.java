package app.wire;

import android.util.Log;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Firebase Auth's password-reset request under its short name: the reset mail goes
 * (to the log) to a known account; an unknown address fails.
 */
public final class ef_2 extends wf_2 {
    public final String email;

    public ef_2(String email, b9.a_2 settings, String tenantId) {
        this.email = email;
    }

    @Override
    public String getOperationName() {
        return "sendPasswordResetEmail";
    }

    @Override
    public void run() {
        if (!client.accounts.containsKey(email)) {
            // ERROR_USER_NOT_FOUND
            setFailure(new Status(17011));
            return;
        }
        Log.i("FirebaseAuth", "password reset mail sent to " + email);
        setResult(null);
    }
}
