package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Ad;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <Ad> parser: its child step hands the child element to the
 * reader, its error steps add a ParseError for the exception to the list. Its steps that are handed
 * a ParseError log nothing here.
 */
public final class AdParser {
    public static void a(RegistryXmlParser parser, Ad.Builder builder, List errors, String child) {
        parser.read(child, builder, errors);
    }

    public static void c(List errors, Exception exception) {
        errors.add(new ParseError("Ad", exception));
    }

    public static void b(ParseError error) {
    }
}
