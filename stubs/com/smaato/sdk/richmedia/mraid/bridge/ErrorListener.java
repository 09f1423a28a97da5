package com.smaato.sdk.richmedia.mraid.bridge;

/** Stand-in for the Smaato SDK's MRAID bridge error listener (a type only here). */
public interface ErrorListener {
}
