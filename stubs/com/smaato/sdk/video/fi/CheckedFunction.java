package com.smaato.sdk.video.fi;

/** Stand-in for the Smaato SDK's function that may fail. */
public interface CheckedFunction<T, R> {
    R apply(T input);
}
