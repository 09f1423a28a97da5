package com.smaato.sdk.core.flow;

/** Stand-in for the Smaato SDK's one-argument function. */
public interface Function1<T, R> {
    R apply(T input);
}
