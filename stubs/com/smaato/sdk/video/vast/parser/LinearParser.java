package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Linear;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <Linear> parser: its child step hands the child
 * element to the reader, its error steps add a ParseError for the exception to the list.
 */
public final class LinearParser {
    public static void d(RegistryXmlParser parser, Linear.Builder builder, List errors, String child) {
        parser.read(child, builder, errors);
    }

    public static void h(List errors, Exception exception) {
        errors.add(new ParseError("Linear", exception));
    }
}
