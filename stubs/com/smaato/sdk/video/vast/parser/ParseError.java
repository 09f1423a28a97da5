package com.smaato.sdk.video.vast.parser;

/** Stand-in for the Smaato SDK's VAST parse error: the element that failed and why. */
public final class ParseError {
    public final String name;
    public final Exception exception;

    public ParseError(String name, Exception exception) {
        this.name = name;
        this.exception = exception;
    }
}
