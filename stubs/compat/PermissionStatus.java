package compat;

import android.content.Context;

/** Stand-in for androidx.core's ContextCompat.checkSelfPermission. */
public final class PermissionStatus {
    public static int check(Context context, String permission) {
        // Unlike this stub, ContextCompat.checkSelfPermission throws IllegalArgumentException on a
        // null permission and also works below API 23, where Context.checkSelfPermission does not
        // exist.
        return context.checkSelfPermission(permission);
    }
}
