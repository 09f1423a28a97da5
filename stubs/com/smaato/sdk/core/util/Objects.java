package com.smaato.sdk.core.util;

/** Stand-in for the Smaato SDK's null checks, handing on to java.util.Objects. */
public final class Objects {
    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }
}
