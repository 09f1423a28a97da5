package com.smaato.sdk.core.util;

/** Stand-in for the Smaato SDK's value-less result. */
public enum Whatever {
    INSTANCE
}
