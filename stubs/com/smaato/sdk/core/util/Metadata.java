package com.smaato.sdk.core.util;

/** Stand-in for the Smaato SDK's state-change metadata (a type only here). */
public class Metadata {
}
