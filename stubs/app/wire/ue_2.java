package app.wire;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseUser;

/**
 * Stand-in for Firebase Auth's sign-up request under its short name: makes an e-mail account and
 * signs it in through the external callback (b9.d0_2); an address already in use fails.
 */
public final class ue_2 extends wf_2 {
    public final String email;
    public final String password;

    public ue_2(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    @Override
    public String getOperationName() {
        return "signUpPassword";
    }

    @Override
    public void run() {
        // The address and password are not checked here, while Firebase rejects malformed
        // addresses and passwords under six characters.
        if (client.accounts.containsKey(email)) {
            // ERROR_EMAIL_ALREADY_IN_USE
            setFailure(new Status(17007));
            return;
        }
        client.accounts.put(email, password);
        ((b9.d0_2) externalCallback).a(new FirebaseUser(email));
        setResult(new b9.d_2());
    }
}
