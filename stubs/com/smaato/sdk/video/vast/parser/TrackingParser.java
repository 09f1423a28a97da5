package com.smaato.sdk.video.vast.parser;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST tracking parser: b reads a tracking offset as a number, a
 * adds a ParseError for the exception to the list.
 */
public class TrackingParser {
    public static Object b(String value) {
        return Float.valueOf(value.trim());
    }

    public static void a(List errors, Exception exception) {
        errors.add(new ParseError("Tracking", exception));
    }
}
