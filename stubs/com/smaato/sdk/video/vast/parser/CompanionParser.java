package com.smaato.sdk.video.vast.parser;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <Companion> parser: its error steps add a ParseError for the
 * exception to the list. Its steps that are handed a ParseError log nothing here.
 */
public final class CompanionParser {
    public static void a(List errors, Exception exception) {
        errors.add(new ParseError("Companion", exception));
    }

    public static void i(List errors, Exception exception) {
        errors.add(new ParseError("Companion", exception));
    }

    public static void h(ParseError error) {
    }
}
