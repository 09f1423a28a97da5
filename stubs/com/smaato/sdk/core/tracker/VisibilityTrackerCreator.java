package com.smaato.sdk.core.tracker;

/** Stand-in for the Smaato SDK's visibility-tracker factory (a type only here). */
public class VisibilityTrackerCreator {
}
