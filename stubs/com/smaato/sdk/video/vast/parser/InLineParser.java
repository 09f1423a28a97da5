package com.smaato.sdk.video.vast.parser;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <InLine> parser: its error steps add a ParseError
 * for the exception to the list.
 */
public final class InLineParser {
    public static void a(List errors, Exception exception) {
        errors.add(new ParseError("InLine", exception));
    }

    public static void c(List errors, Exception exception) {
        errors.add(new ParseError("InLine", exception));
    }

    public static void k(List errors, Exception exception) {
        errors.add(new ParseError("InLine", exception));
    }
}
