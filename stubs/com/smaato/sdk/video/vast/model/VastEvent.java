package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST tracking events (a type only here). */
public enum VastEvent {
}
