package com.smaato.sdk.core.flow;

/** Stand-in for the Smaato SDK's one-argument action. */
public interface Action1<T> {
    void invoke(T value);
}
