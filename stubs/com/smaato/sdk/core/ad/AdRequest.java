package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's ad request (a type only here). */
public class AdRequest {
}
