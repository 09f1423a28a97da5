package com.smaato.sdk.core.csm;

/** Stand-in for the Smaato SDK's CSM ad content view (a type only here). */
public class CsmAdContentView {
}
