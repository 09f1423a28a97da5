package com.smaato.sdk.richmedia.mraid.dataprovider;

/** Stand-in for the Smaato SDK's MRAID placement type (a type only here). */
public class PlacementType {
}
