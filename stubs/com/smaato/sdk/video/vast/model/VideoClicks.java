package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST video clicks and its builder (types only here). */
public class VideoClicks {
    public static class Builder {
    }
}
