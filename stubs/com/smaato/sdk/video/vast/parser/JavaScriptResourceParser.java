package com.smaato.sdk.video.vast.parser;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <JavaScriptResource> parser: its error steps add a ParseError
 * for the exception to the list.
 */
public final class JavaScriptResourceParser {
    public static void a(List errors, Exception exception) {
        errors.add(new ParseError("JavaScriptResource", exception));
    }
}
