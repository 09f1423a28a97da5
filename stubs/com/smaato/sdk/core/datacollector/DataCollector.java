package com.smaato.sdk.core.datacollector;

/** Stand-in for the Smaato SDK's device data collector (a type only here). */
public class DataCollector {
}
