/*
 * Submits a request built from the typed email address through Firebase Auth's internal API, and
 * reports the outcome with a toast. The send button refuses an empty field, lower-cases the
 * address and builds the request from it, from action-code settings and from the auth tenant. On
 * success it shows a long toast and closes the screen; on failure it shows a short toast and
 * leaves the screen open for another try. The cancel button only finishes.
 */
package com.SolbeTia.defaults.comment.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c6.o_2;

import com.SolbeTia.qrcodebarcodereader.R;
import com.google.firebase.auth.FirebaseAuth;

import g7.g_2;

import java.util.Locale;

import t8.d_2;

import app.wire.ef_2;
import app.wire.wf_2;
import app.wire.yf_2;

public class NewPassActivity extends AppCompatActivity {
    public Button sendButton;
    public EditText emailField;

    public FirebaseAuth auth;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yeni_parola_activity);
        this.emailField = (EditText) findViewById(R.id.uyeEmail);
        this.sendButton = (Button) findViewById(R.id.yeniParolaGonder);
        this.auth = FirebaseAuth.getInstance();
        ((Button) findViewById(R.id.yeniParolaGonderIptal)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewPassActivity.this.finish();
            }
        });
        this.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String email = NewPassActivity.this.emailField.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    Toast.makeText(NewPassActivity.this.getApplicationContext(), R.string.please_fill_email_address, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Locale.ENGLISH keeps the lower-casing independent of the device locale; under
                // Turkish rules, for example, "I" would become a dotless "ı".
                String lowerCase = email.toLowerCase(Locale.ENGLISH);
                NewPassActivity.this.auth.getClass();
                o_2.f(lowerCase);
                o_2.f(lowerCase);
                b9.a_2 actionCodeSettings = new b9.a_2(new b9.a_2.a_3());
                // The settings field A is set to 1 here and again below. The request takes the
                // lower-cased address, these settings and auth.i as the tenant.
                actionCodeSettings.A = 1;
                yf_2 authApi = NewPassActivity.this.auth.e;
                d_2 firebaseApp = NewPassActivity.this.auth.a;
                String tenantId = NewPassActivity.this.auth.i;
                authApi.getClass();
                actionCodeSettings.A = 1;
                wf_2 resetRequest = new ef_2(lowerCase, actionCodeSettings, tenantId);
                // The request is bound to auth.a with e before authApi.a submits it.
                resetRequest.e(firebaseApp);
                authApi.a(resetRequest).d(new g7.c_2<Void>() {
                    @Override
                    public final void a(g_2<Void> task) {
                        // On failure the screen stays open with the address still filled in, so
                        // the user can send again.
                        if (task.s()) {
                            Toast.makeText(NewPassActivity.this.getApplicationContext(), R.string.link_sent_to_you, Toast.LENGTH_LONG).show();
                            NewPassActivity.this.finish();
                            return;
                        }
                        Toast.makeText(NewPassActivity.this.getApplicationContext(), R.string.password_mail_send_error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
