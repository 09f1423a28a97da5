/*
 * Shows a login screen that signs the user in to Firebase Auth either with an email and password
 * or with a Google sign-in button. onCreate wires the buttons and builds a Google API client by
 * hand from the default GoogleSignInOptions, the web client id in resources and the sign-in Api.
 * It then registers that client with an AutoManageHelper lifecycle fragment under clientId. The
 * Google button launches a sign-in intent with code 9001, and onActivityResult wraps a value from
 * the returned result into a credential for auth.b. The register and new-password screens are
 * opened with codes 9002 and 9003. Both sign-in paths attach a CredentialSignInListener for this
 * activity.
 */
package com.SolbeTia.defaults.comment.login;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import b6.a2_2;
import b6.f;
import b6.j0_2;
import b6.r1_2;
import b6.s1_2;
import b6.u1_2;

import b9.j_2;

import c6.o_2;

import com.SolbeTia.qrcodebarcodereader.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import core.AppContext;

import signin.CredentialSignInListener;

import w5.h_2;
import w5.n_2;

import z5.e_2;

public class LoginActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {

    public Button closeButton;
    /**
     * Fixed id 0 for the one client built in onCreate. It goes to the client constructor and is
     * the key in the helper's x map, where a second registration under 0 fails the check.
     */
    public static final int clientId = 0;
    /**
     * Assigned once in onCreate before any listener can run; the Google button reads it to build
     * the sign-in intent.
     */
    public j0_2 googleApiClient;
    public SignInButton signInButton;

    /**
     * Obtained with FirebaseAuth.getInstance() in onCreate and shared by the email and Google
     * sign-in paths.
     */
    public FirebaseAuth auth;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 9001 must match the request code used by the sign-in button below, 9002 the register
        // button's. Any other result is ignored.
        if (requestCode == 9001) {
            // resultCode is not tested for 9001; only the H() test on the result's s field decides
            // whether sign-in goes on.
            v5.b_2 signInResult = u5.a_2.b.a(intent);
            if (signInResult.s.H()) {
                String idToken = signInResult.t.u;
                // The second constructor argument is null. The credential goes to auth.b, and d
                // attaches the listener for the outcome.
                j_2 credential = new j_2(idToken, null);
                this.auth.b(credential).d(new CredentialSignInListener(this));
            }
        } else if (requestCode == 9002 && resultCode == 9002) {
            // An account made on the register screen is handed on to Support as this screen's own
            // 9002. Its 9004 (login instead) leaves the user here.
            setResult(9002);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.login_activity);
        EditText emailText = (EditText) findViewById(R.id.girisEmail);
        EditText passwordText = (EditText) findViewById(R.id.girisParola);
        Button loginButton = (Button) findViewById(R.id.girisButton);
        Button registerButton = (Button) findViewById(R.id.uyeOlButton);
        this.signInButton = (SignInButton) findViewById(R.id.sign_in_button);
        Button newPasswordButton = (Button) findViewById(R.id.yeniSifreButton);
        this.closeButton = (Button) findViewById(R.id.closebutton);
        this.auth = FirebaseAuth.getInstance();
        // Every setting of the default options is copied out so that a new options object can be
        // built with the web client id from resources.
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.C;
        o_2.i(googleSignInOptions);
        HashSet scopes = new HashSet(googleSignInOptions.t);
        boolean serverAuthCodeRequested = googleSignInOptions.w;
        boolean forceCodeForRefreshToken = googleSignInOptions.x;
        String serverClientId = googleSignInOptions.y;
        Account account = googleSignInOptions.u;
        String hostedDomain = googleSignInOptions.z;
        HashMap extensions = GoogleSignInOptions.I(googleSignInOptions.A);
        String logSessionId = googleSignInOptions.B;
        String webClientId = getString(R.string.default_web_client_id);
        o_2.f(webClientId);
        boolean hasApiSettings = true;
        // Passes when the default options give no server client id, or the same one as
        // default_web_client_id; the message covers the case where the two differ.
        o_2.a("two different server client ids provided", serverClientId == null || serverClientId.equals(webClientId));
        // D is always added, so the set is never empty at the test below and E is then always
        // added too.
        scopes.add(GoogleSignInOptions.D);
        // F is dropped only when G is present as well; a set with F but no G keeps F.
        if (scopes.contains(GoogleSignInOptions.G)) {
            Scope scope = GoogleSignInOptions.F;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.E);
        }
        // Only webClientId differs from the copied values; the scopes go in as a list built from
        // the adjusted set.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList(scopes), account, true, serverAuthCodeRequested, forceCodeForRefreshToken, webClientId, hostedDomain, extensions, logSessionId);
        // Both sets start empty and receive the same implied scopes below, which keeps them equal
        // for the check after the loop.
        HashSet requiredScopes = new HashSet();
        HashSet allScopes = new HashSet();
        v.b_2 optionalApiSettings = new v.b_2();
        v.b_2 apiOptions = new v.b_2();
        e_2 apiAvailability = e_2.d;
        d7.b_2 signInClientBuilder = d7.e_2.a;
        ArrayList connectionCallbacks = new ArrayList();
        ArrayList connectionFailedListeners = new ArrayList();
        Looper mainLooper = getMainLooper();
        String packageName = getPackageName();
        String name = getClass().getName();
        b6.e_2 lifecycleActivity = new b6.e_2(this);
        Api signInApi = u5.a_2.a;
        o_2.j(signInApi, "Api must not be null");
        // signInApi is the only Api put into apiOptions, so the loop below builds one client.
        apiOptions.put(signInApi, signInOptions);
        Api.BaseClientBuilder baseClientBuilder = signInApi.a;
        o_2.j(baseClientBuilder, "Base client builder must not be null");
        List impliedScopes = baseClientBuilder.a(signInOptions);
        allScopes.addAll(impliedScopes);
        requiredScopes.addAll(impliedScopes);
        o_2.a("must call addApi() to add at least one API", !apiOptions.isEmpty());
        // Falls back to d7.a_2.s when apiOptions has no entry for d7.e_2.b.
        d7.a_2 clientSignInOptions = d7.a_2.s;
        Api<d7.a_2> clientSignInApi = d7.e_2.b;
        if (apiOptions.containsKey(clientSignInApi)) {
            clientSignInOptions = (d7.a_2) apiOptions.getOrDefault(clientSignInApi, null);
        }
        c6.c_2 clientSettings = new c6.c_2(null, requiredScopes, optionalApiSettings, packageName, name, clientSignInOptions);
        Map apiSettingsMap = clientSettings.d;
        v.b_2 optionalApis = new v.b_2();
        v.b_2 clients = new v.b_2();
        ArrayList clientCallbacks = new ArrayList();
        Api signInProvidingApi = null;
        // For each Api this puts a flag in optionalApis, adds a callbacks object to
        // clientCallbacks and stores a built client in clients under api.b.
        for (Object apiKey : apiOptions.keySet()) {
            Api api = (Api) apiKey;
            Object apiOption = apiOptions.getOrDefault(api, null);
            // The flag goes false only for an Api missing from clientSettings.d. It is reset to
            // true at the end of each pass so that one Api's value does not carry over to the
            // next.
            if (apiSettingsMap.get(api) == null) {
                hasApiSettings = false;
            }
            optionalApis.put(api, Boolean.valueOf(hasApiSettings));
            a2_2 callbacks = new a2_2(api, hasApiSettings);
            clientCallbacks.add(callbacks);
            Api.AbstractClientBuilder clientBuilder = api.a;
            o_2.i(clientBuilder);
            Api.Client client = clientBuilder.c(this, mainLooper, clientSettings, apiOption, callbacks, callbacks);
            clients.put(api.b, client);
            // At most one client may answer true to b(); a second one throws IllegalStateException
            // naming both Apis by their c.
            if (client.b()) {
                if (signInProvidingApi != null) {
                    throw new IllegalStateException(api.c + " cannot be used with " + signInProvidingApi.c);
                }
                signInProvidingApi = api;
            }
            hasApiSettings = true;
        }
        // The scope check applies only when some client answered true to b(); requiredScopes and
        // allScopes must then be equal.
        if (signInProvidingApi != null) {
            boolean equals = requiredScopes.equals(allScopes);
            Object[] formatArgs = {signInProvidingApi.c};
            if (!equals) {
                throw new IllegalStateException(String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.", formatArgs));
            }
        }
        int signInMode = j0_2.m(clients.values(), true);
        // clientId is also the key this client is kept under in AutoManageHelper below.
        j0_2 apiClient = new j0_2(this, new ReentrantLock(), mainLooper, clientSettings, apiAvailability, signInClientBuilder, optionalApis, connectionCallbacks, connectionFailedListeners, clients, clientId, signInMode, clientCallbacks);
        this.googleApiClient = apiClient;
        // The add happens while holding the monitor of the shared GoogleApiClient.s, so it does
        // not interleave with other code synchronized on that object.
        synchronized (GoogleApiClient.s) {
            GoogleApiClient.s.add(apiClient);
        }
        f lifecycleFragment = LifecycleCallback.c(lifecycleActivity);
        // The helper is looked up on the activity's lifecycle fragment under the tag
        // AutoManageHelper, and a new one is made only if none is found.
        s1_2 autoManageHelper = lifecycleFragment.c("AutoManageHelper", s1_2.class);
        if (autoManageHelper == null) {
            autoManageHelper = new s1_2(lifecycleFragment);
        }
        // Fails when the helper's x map already has an entry under clientId, for example if this
        // registration runs twice against the same helper.
        o_2.k("Already managing a GoogleApiClient with id 0", autoManageHelper.x.indexOfKey(clientId) < 0);
        u1_2 currentFailure = autoManageHelper.u.get();
        boolean started = autoManageHelper.t;
        // The capacity is only a size hint: the failure's text length plus 49. With a null
        // failure, "null" gives 4 + 49 = 53, and the builder grows if the text is longer.
        StringBuilder logMessage = new StringBuilder(String.valueOf(currentFailure).length() + 49);
        logMessage.append("starting AutoManage for client ");
        logMessage.append(clientId);
        logMessage.append(" ");
        logMessage.append(started);
        logMessage.append(" ");
        logMessage.append(currentFailure);
        Log.d("AutoManageHelper", logMessage.toString());
        // The entry pairs the helper, clientId, the client and this activity. It is given to
        // apiClient.j and then stored under clientId, which is what the check above looks for.
        r1_2 clientInfo = new r1_2(autoManageHelper, clientId, this.googleApiClient, this);
        apiClient.j(clientInfo);
        autoManageHelper.x.put(clientId, clientInfo);
        // Connects at once only when the helper's t flag, logged above, is set and no failure
        // value was read; otherwise apiClient.a() is not called here.
        if (autoManageHelper.t && currentFailure == null) {
            String clientDescription = String.valueOf(apiClient);
            // The length test only avoids concat with an empty description; both branches start
            // with "connecting ".
            Log.d("AutoManageHelper", clientDescription.length() != 0 ? "connecting ".concat(clientDescription) : "connecting ");
            apiClient.a();
        }
        this.signInButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                LoginActivity loginActivity = LoginActivity.this;
                // The getClass() results are discarded. The calls throw NullPointerException when
                // the reference is null, before the client is used.
                loginActivity.getClass();
                w5.g_2 googleSignInApi = u5.a_2.b;
                j0_2 client = loginActivity.googleApiClient;
                googleSignInApi.getClass();
                // n_2.a builds the intent from the client's context x and from the Y of the client
                // fetched with key u5.a_2.c and cast to h_2. Code 9001 routes the answer to
                // onActivityResult.
                Context context = client.x;
                h_2 signInClient = (h_2) client.i(u5.a_2.c);
                loginActivity.startActivityForResult(n_2.a(context, signInClient.Y), 9001);
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Accounts are made with the address in lower case and trimmed, as the register
                // screen does.
                String email = emailText.getText().toString().toLowerCase(Locale.ENGLISH).trim();
                String password = passwordText.getText().toString();
                // A field holding only spaces becomes empty after trim ("  " gives "") and is
                // refused with the toast. The password is checked as typed, without trimming.
                if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
                    sf.a_2.b(LoginActivity.this, LoginActivity.this.getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
                    return;
                }
                LoginActivity.this.auth.signInWithEmailAndPassword(email, password).d(new CredentialSignInListener(LoginActivity.this));
            }
        });
        registerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                LoginActivity.this.startActivityForResult(new Intent(LoginActivity.this, RegisterActivity.class), 9002);
            }
        });
        newPasswordButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                LoginActivity.this.startActivityForResult(new Intent(LoginActivity.this, NewPassActivity.class), 9003);
            }
        });

        // Raised when auth's f field is non-null at creation; this class never sets the flag back
        // to false.
        if (LoginActivity.this.auth.f != null) {
            AppContext.loggedIn = true;
        }
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Finishing without setResult leaves RESULT_CANCELED, the platform default, for
                // the caller.
                LoginActivity.this.finish();
            }
        });
    }

    @Override
    public final void onConnectionFailed(z5.b_2 result) {
    }
}
