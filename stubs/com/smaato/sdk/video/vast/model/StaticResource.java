package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST static resource (a type only here). */
public class StaticResource {
}
