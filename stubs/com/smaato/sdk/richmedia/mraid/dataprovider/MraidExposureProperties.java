package com.smaato.sdk.richmedia.mraid.dataprovider;

/** Stand-in for the Smaato SDK's MRAID exposure properties (a type only here). */
public class MraidExposureProperties {
}
