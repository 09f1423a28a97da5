package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST verification and its builder (types only here). */
public class Verification {
    public static class Builder {
    }
}
