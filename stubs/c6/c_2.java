package c6;

import android.accounts.Account;

import java.util.Map;
import java.util.Set;

/** Stand-in for Play services' ClientSettings under its short name: d is the optional APIs' settings. */
public final class c_2 {
    public final Map d;

    public c_2(Account account, Set requiredScopes, Map optionalApiSettings, String packageName,
            String className, d7.a_2 signInOptions) {
        // Drops every other argument, which Play services keeps.
        d = optionalApiSettings;
    }
}
