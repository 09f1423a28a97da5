package com.smaato.sdk.core.util.fi;

/** Stand-in for the Smaato SDK's consumer. */
public interface Consumer<T> {
    void accept(T value);
}
