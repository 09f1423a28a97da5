package com.smaato.sdk.core.di;

/** Stand-in for the Smaato SDK's DI factory: builds a service from the container. */
public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
