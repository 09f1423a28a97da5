package com.smaato.sdk.video.utils;

/** Stand-in for the Smaato SDK's random helpers (a type only here). */
public class RandomUtils {
}
