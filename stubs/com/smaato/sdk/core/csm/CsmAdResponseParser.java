package com.smaato.sdk.core.csm;

/** Stand-in for the Smaato SDK's CSM ad-response parser (a type only here). */
public class CsmAdResponseParser {
}
