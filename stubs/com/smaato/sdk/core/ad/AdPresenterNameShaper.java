package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's presenter-name shaper (a type only here). */
public class AdPresenterNameShaper {
}
