package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST wrapper and its builder (types only here). */
public class Wrapper {
    public static class Builder {
    }
}
