package com.smaato.sdk.video.vast.parser;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <Category> parser: its error steps add a ParseError
 * for the exception to the list.
 */
public final class CategoryParser {
    public static void a(List errors, Exception exception) {
        errors.add(new ParseError("Category", exception));
    }
}
