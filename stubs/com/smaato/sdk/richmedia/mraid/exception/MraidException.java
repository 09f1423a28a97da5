package com.smaato.sdk.richmedia.mraid.exception;

/** Stand-in for the Smaato SDK's MRAID error. */
public class MraidException extends Exception {
    public MraidException(String message) {
        super(message);
    }
}
