package com.smaato.sdk.video.vast.parser;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <IconClicks> parser: b merges a sub-result into the
 * lists, the error steps add a ParseError for the exception to the list.
 */
public final class IconClicksParser {
    public static void b(List errors, List values, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            values.add(result.value);
        }
    }

    public static void c(List errors, Exception exception) {
        errors.add(new ParseError("IconClicks", exception));
    }

    public static void d(List errors, Exception exception) {
        errors.add(new ParseError("IconClicks", exception));
    }
}
