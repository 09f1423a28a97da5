package com.smaato.sdk.video.vast.parser;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <CompanionAds> parser: its child step hands the child
 * element to the reader, its error steps add a ParseError for the exception to the list.
 */
public final class CompanionAdsParser {
    public static void a(RegistryXmlParser parser, List ads, List errors, String child) {
        parser.read(child, ads, errors);
    }

    public static void b(List errors, List values, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            values.add(result.value);
        }
    }

    public static void d(List errors, Exception exception) {
        errors.add(new ParseError("CompanionAds", exception));
    }
}
