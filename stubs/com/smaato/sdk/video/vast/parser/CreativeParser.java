package com.smaato.sdk.video.vast.parser;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <Creative> parser: its error steps add a ParseError
 * for the exception to the list.
 */
public final class CreativeParser {
    public static void a(List errors, Exception exception) {
        errors.add(new ParseError("Creative", exception));
    }
}
