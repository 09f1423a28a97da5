package com.smaato.sdk.core.di;

/** Stand-in for the Smaato SDK's DI container (a type only here). */
public class DiConstructor {
}
