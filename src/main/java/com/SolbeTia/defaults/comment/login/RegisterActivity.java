/*
 * Creates a new email-and-password account with Firebase Auth and reports the outcome to the
 * screen that started it. The register button checks, in order, for an empty email, an empty
 * password and a password under six characters, showing a toast for each. It then builds a sign-up
 * request from the trimmed, lower-cased email, the password and the auth tenant, and submits it.
 * Success sets AppContext.loggedIn, returns result 9002 and finishes; failure shows a toast and
 * clears the flag. The login button returns 9004 without creating anything.
 */
package com.SolbeTia.defaults.comment.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import b9.d0_2;

import c6.o_2;

import com.SolbeTia.qrcodebarcodereader.R;
import com.google.firebase.auth.FirebaseAuth;

import g7.g_2;

import java.util.Locale;

import core.AppContext;

import t8.d_2;

import app.wire.ue_2;
import app.wire.wf_2;
import app.wire.yf_2;

public class RegisterActivity extends AppCompatActivity {

    public EditText emailField;
    public EditText passwordField;
    public Button loginButton;
    public Button registerButton;

    public FirebaseAuth auth;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.register_activity);

        this.emailField = (EditText) findViewById(R.id.uyeEmail);
        this.passwordField = (EditText) findViewById(R.id.uyeParola);
        this.registerButton = (Button) findViewById(R.id.yeniUyeButton);
        this.loginButton = (Button) findViewById(R.id.uyeGirisButton);
        this.auth = FirebaseAuth.getInstance();

        this.registerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                String email = RegisterActivity.this.emailField.getText().toString();
                String password = RegisterActivity.this.passwordField.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    sf.a_2.b(RegisterActivity.this.getApplicationContext(), RegisterActivity.this.getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(password)) {
                    sf.a_2.b(RegisterActivity.this.getApplicationContext(), RegisterActivity.this.getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
                } else if (password.length() < 6) {
                    Toast.makeText(RegisterActivity.this.getApplicationContext(), RegisterActivity.this.getString(R.string.password_must_be_six_char), Toast.LENGTH_SHORT).show();
                } else {
                    FirebaseAuth firebaseAuth = RegisterActivity.this.auth;
                    String normalizedEmail = email.toLowerCase(Locale.ENGLISH).trim();
                    firebaseAuth.getClass();
                    o_2.f(normalizedEmail);
                    o_2.f(password);
                    yf_2 authApi = firebaseAuth.e;
                    d_2 firebaseApp = firebaseAuth.a;
                    String tenantId = firebaseAuth.i;
                    // The d0_2 built from the auth instance is attached to the request with d
                    // before submission, next to the app bound with e.
                    d0_2 authCallback = new d0_2(firebaseAuth);
                    authApi.getClass();
                    wf_2 signUpRequest = new ue_2(normalizedEmail, password, tenantId);
                    signUpRequest.e(firebaseApp);
                    signUpRequest.d(authCallback);
                    authApi.a(signUpRequest).d(new g7.c_2<b9.d_2>() {

                        @Override
                        public final void a(g_2<b9.d_2> task) {
                            // loggedIn is set before finishing. LoginActivity tests only the
                            // result code 9002, not the "loginok" data.
                            if (task.s()) {
                                AppContext.loggedIn = true;
                                Intent intent = new Intent();
                                intent.setData(Uri.parse("loginok"));
                                RegisterActivity.this.setResult(9002, intent);
                                RegisterActivity.this.finish();
                                return;
                            }
                            // A failed attempt clears loggedIn, even if the check at the end of
                            // onCreate raised it.
                            Toast.makeText(RegisterActivity.this.getApplicationContext(), R.string.email_password_wrong, Toast.LENGTH_SHORT).show();
                            AppContext.loggedIn = false;
                        }
                    });
                }
            }
        });
        this.loginButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                Intent intent = new Intent();
                intent.setData(Uri.parse("loginok"));
                // Carries the same data as a successful sign-up; only the code 9004 tells the two
                // apart.
                RegisterActivity.this.setResult(9004, intent);
                RegisterActivity.this.finish();
            }
        });
        // Runs after the listeners are set. The flag is only raised here, and a later failed
        // sign-up lowers it again.
        if (this.auth.f != null) {
            AppContext.loggedIn = true;
        }
    }
}
