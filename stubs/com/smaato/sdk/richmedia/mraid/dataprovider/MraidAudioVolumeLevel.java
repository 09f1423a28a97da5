package com.smaato.sdk.richmedia.mraid.dataprovider;

/** Stand-in for the Smaato SDK's MRAID audio volume level (a type only here). */
public class MraidAudioVolumeLevel {
}
