package com.smaato.sdk.core.util;

/** Stand-in for the Smaato SDK's string joiner: the parts' text between delimiters. */
public final class Joiner {
    public static String join(CharSequence delimiter, Iterable parts) {
        StringBuilder joined = new StringBuilder();
        for (Object part : parts) {
            joined.append(joined.length() == 0 ? "" : delimiter).append(part);
        }
        return joined.toString();
    }
}
