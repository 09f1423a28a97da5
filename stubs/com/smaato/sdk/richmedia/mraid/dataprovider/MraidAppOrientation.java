package com.smaato.sdk.richmedia.mraid.dataprovider;

/** Stand-in for the Smaato SDK's MRAID app orientation (a type only here). */
public class MraidAppOrientation {
}
