package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Predicate;

/** Stand-in for the Smaato SDK's iterable helpers: filterFirst is the first match, or null. */
public final class Iterables {
    public static <T> T filterFirst(Iterable<T> items, Predicate<T> predicate) {
        for (T item : items) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }
}
