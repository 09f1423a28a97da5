package com.smaato.sdk.core.util;

/** Stand-in for the Smaato SDK's configuration hint builder (a type only here). */
public class SdkConfigHintBuilder {
}
