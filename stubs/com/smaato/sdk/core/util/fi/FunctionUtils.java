package com.smaato.sdk.core.util.fi;

/** Stand-in for the Smaato SDK's function helpers: a is the body of its do-nothing consumer. */
public final class FunctionUtils {
    public static void a(Object value) {
    }
}
