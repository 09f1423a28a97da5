package com.smaato.sdk.video.vast.widget.element;

/** Stand-in for the Smaato SDK's VAST element error. */
public class VastElementException extends Exception {
    public VastElementException(String message) {
        super(message);
    }
}
