package com.smaato.sdk.video.vast.parser;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <MediaFile> parser: its error steps add a ParseError
 * for the exception to the list.
 */
public final class MediaFileParser {
    public static void c(List errors, Exception exception) {
        errors.add(new ParseError("MediaFile", exception));
    }
}
