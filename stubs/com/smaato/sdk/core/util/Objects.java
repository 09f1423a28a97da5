package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.Consumer;

/** Stand-in for the Smaato SDK's null checks, handing on to java.util.Objects. */
public final class Objects {
    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    public static <T> void onNotNull(T value, Consumer<T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }
}
