package com.smaato.sdk.video.vast.parser;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <StaticResource> parser: its error steps add a ParseError
 * for the exception to the list.
 */
public final class StaticResourceParser {
    public static void b(List errors, Exception exception) {
        errors.add(new ParseError("StaticResource", exception));
    }
}
