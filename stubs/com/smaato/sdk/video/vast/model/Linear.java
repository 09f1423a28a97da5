package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST linear creative and its builder (types only here). */
public class Linear {
    public static class Builder {
    }
}
