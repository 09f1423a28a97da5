package com.smaato.sdk.video.vast.parser;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <Icon> parser: its error steps add a ParseError
 * for the exception to the list.
 */
public final class IconParser {
    public static void a(List errors, Exception exception) {
        errors.add(new ParseError("Icon", exception));
    }

    public static void d(List errors, Exception exception) {
        errors.add(new ParseError("Icon", exception));
    }
}
