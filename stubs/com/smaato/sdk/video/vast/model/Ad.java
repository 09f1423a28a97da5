package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST ad and its builder (types only here). */
public class Ad {
    public static class Builder {
    }
}
