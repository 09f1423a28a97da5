package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's ad-request info provider (a type only here). */
public class RequestInfoProvider {
}
