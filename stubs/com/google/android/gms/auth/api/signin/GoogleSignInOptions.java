package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google's GoogleSignInOptions: C is the default sign-in, D to G the e-mail, openid,
 * games-lite and games scopes. Fields: t scopes, u account, w server auth code asked, x refresh
 * token forced, y server client id, z hosted domain, A extensions, B log session id.
 */
public class GoogleSignInOptions {
    public static final Scope D = new Scope("email");
    public static final Scope E = new Scope("openid");
    public static final Scope F = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope G = new Scope("https://www.googleapis.com/auth/games");
    /**
     * Asks only the profile scope; the library's default sign-in also asks openid.
     */
    public static final GoogleSignInOptions C = new GoogleSignInOptions(3, new ArrayList(List.of(new Scope("profile"))),
            null, false, false, false, null, null, new HashMap(), null);

    public final ArrayList t;
    public final Account u;
    public final boolean w;
    public final boolean x;
    public final String y;
    public final String z;
    public final ArrayList A;
    public final String B;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map extensions, String logSessionId) {
        // The version and id-token flag are dropped here; the library's options keep both.
        t = scopes;
        u = account;
        w = serverAuthCodeRequested;
        x = forceCodeForRefreshToken;
        y = serverClientId;
        z = hostedDomain;
        A = new ArrayList(extensions.values());
        B = logSessionId;
    }

    /** The extensions by key (here their position). */
    public static HashMap I(List extensions) {
        HashMap map = new HashMap();
        for (Object extension : extensions) {
            map.put(map.size(), extension);
        }
        return map;
    }
}
