package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST tracking event: its URL. */
public class Tracking {
    public final String url;

    public Tracking(String url) {
        this.url = url;
    }
}
