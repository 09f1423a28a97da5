package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST universal ad id (a type only here). */
public class UniversalAdId {
}
