package com.smaato.sdk.video.vast.parser;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <MediaFile> parser: its error steps add a ParseError for the
 * exception to the list. Its steps that are handed a ParseError log nothing here.
 */
public final class MediaFileParser {
    public static void c(List errors, Exception exception) {
        errors.add(new ParseError("MediaFile", exception));
    }

    public static void b(ParseError error) {
    }

    public static void d(ParseError error) {
    }
}
