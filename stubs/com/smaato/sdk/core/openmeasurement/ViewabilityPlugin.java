package com.smaato.sdk.core.openmeasurement;

/** Stand-in for the Smaato SDK's viewability plugin (a type only here). */
public interface ViewabilityPlugin {
}
