package com.google.firebase;

/** Stand-in for Firebase Common's registrar: b makes an installer name safe for a user agent. */
public final class FirebaseCommonRegistrar {
    public static String b(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
