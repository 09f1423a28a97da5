package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

/**
 * Stand-in for the Smaato SDK's VAST <VideoClicks> parser: its child step hands the child
 * element to the reader, its error steps add a ParseError for the exception to the list.
 */
public final class VideoClicksParser {
    public static void b(RegistryXmlParser parser, VideoClicks.Builder builder, List clickThroughs, List clickTrackings, List customClicks, String child) {
        parser.read(child, builder, clickThroughs, clickTrackings, customClicks);
    }

    public static void e(List errors, Exception exception) {
        errors.add(new ParseError("VideoClicks", exception));
    }
}
