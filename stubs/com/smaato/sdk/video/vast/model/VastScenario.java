package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's parsed VAST scenario (a type only here). */
public class VastScenario {
}
