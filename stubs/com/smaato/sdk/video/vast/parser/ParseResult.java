package com.smaato.sdk.video.vast.parser;

import java.util.List;

/** Stand-in for the Smaato SDK's result of parsing one element: the value and its errors. */
public final class ParseResult {
    public final Object value;
    public final List<ParseError> errors;

    public ParseResult(Object value, List<ParseError> errors) {
        this.value = value;
        this.errors = errors;
    }
}
