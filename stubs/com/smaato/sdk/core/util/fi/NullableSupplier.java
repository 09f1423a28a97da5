package com.smaato.sdk.core.util.fi;

/** Stand-in for the Smaato SDK's supplier that may answer null. */
public interface NullableSupplier<T> {
    T get();
}
