package com.smaato.sdk.core.locationaware;

/** Stand-in for the Smaato SDK's LGPD consent check: there is no location to check here. */
public class LocationAwareLgpdImpl {
    public void checkConsentCountry() {
    }
}
