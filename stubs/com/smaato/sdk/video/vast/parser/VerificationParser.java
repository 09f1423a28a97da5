package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Verification;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <Verification> parser: its child step hands the child
 * element to the reader, its error steps add a ParseError for the exception to the list.
 */
public final class VerificationParser {
    public static void e(RegistryXmlParser parser, List errors, List verifications, Verification.Builder builder, String child) {
        parser.read(child, errors, verifications, builder);
    }

    public static void b(List errors, Exception exception) {
        errors.add(new ParseError("Verification", exception));
    }
}
