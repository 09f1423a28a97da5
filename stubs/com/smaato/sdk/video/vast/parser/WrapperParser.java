package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <Wrapper> parser: its child step hands the child
 * element to the reader, its error steps add a ParseError for the exception to the list.
 */
public final class WrapperParser {
    public static void j(RegistryXmlParser parser, List errors, List warnings, Wrapper.Builder builder, List extensions, String child) {
        parser.read(child, errors, warnings, builder, extensions);
    }

    public static void f(List errors, Exception exception) {
        errors.add(new ParseError("Wrapper", exception));
    }

    public static void g(List errors, Exception exception) {
        errors.add(new ParseError("Wrapper", exception));
    }

    public static void h(List errors, Exception exception) {
        errors.add(new ParseError("Wrapper", exception));
    }
}
