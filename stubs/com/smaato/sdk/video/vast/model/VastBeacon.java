package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST tracking beacon (a type only here). */
public class VastBeacon {
}
