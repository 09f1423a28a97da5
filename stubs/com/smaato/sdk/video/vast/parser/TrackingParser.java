package com.smaato.sdk.video.vast.parser;

/** Stand-in for the Smaato SDK's VAST tracking parser: b reads a tracking offset as a number. */
public class TrackingParser {
    public static Object b(String value) {
        return Float.valueOf(value.trim());
    }
}
