package com.smaato.sdk.core;

/** Stand-in for the Smaato SDK's configuration (a type only here). */
public class SdkConfiguration {
}
