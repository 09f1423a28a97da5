package com.smaato.sdk.video.vast.parser;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <ViewableImpression> parser: its error steps add a ParseError
 * for the exception to the list.
 */
public final class ViewableImpressionParser {
    public static void b(List errors, Exception exception) {
        errors.add(new ParseError("ViewableImpression", exception));
    }

    public static void c(List errors, Exception exception) {
        errors.add(new ParseError("ViewableImpression", exception));
    }

    public static void d(List errors, Exception exception) {
        errors.add(new ParseError("ViewableImpression", exception));
    }
}
