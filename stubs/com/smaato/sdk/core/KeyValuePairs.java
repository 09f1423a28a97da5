package com.smaato.sdk.core;

/** Stand-in for the Smaato SDK's targeting key-value pairs (a type only here). */
public class KeyValuePairs {
}
