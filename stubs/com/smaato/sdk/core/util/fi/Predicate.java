package com.smaato.sdk.core.util.fi;

/** Stand-in for the Smaato SDK's predicate. */
public interface Predicate<T> {
    boolean test(T input);
}
