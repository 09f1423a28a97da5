package com.smaato.sdk.video.vast.parser;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <VAST> parser: its child step hands the child
 * element to the reader, its error steps add a ParseError for the exception to the list.
 */
public final class VastTreeParser {
    public static void a(RegistryXmlParser parser, List outputs, List extras, List source, String child) {
        parser.read(child, outputs, extras, source);
    }

    /** Keeps an error URL of the VAST tree. */
    public static void c(String url, List urls) {
        urls.add(url);
    }

    public static void e(List errors, Exception exception) {
        errors.add(new ParseError("VAST", exception));
    }
}
