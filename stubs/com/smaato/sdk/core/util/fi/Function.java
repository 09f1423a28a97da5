package com.smaato.sdk.core.util.fi;

/** Stand-in for the Smaato SDK's one-argument function. */
public interface Function<T, R> {
    R apply(T input);
}
