package com.smaato.sdk.video.vast.parser;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's parser of repeated VAST elements: a merges a sub-result
 * into the lists, c hands a child element to the reader.
 */
public class ArrayXmlClassParser {
    public static void a(List errors, List values, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            values.add(result.value);
        }
    }

    public static void c(ArrayXmlClassParser source, RegistryXmlParser parser, List outputs, List extras, String child) {
        parser.read(child, source, outputs, extras);
    }
}
