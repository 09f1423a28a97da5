package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST tracking event: its URL; its builder keeps what it is set. */
public class Tracking {
    public final String url;

    public Tracking(String url) {
        this.url = url;
    }

    public static class Builder {
        public String url;
        public VastEvent vastEvent;
        public String offset;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setVastEvent(VastEvent vastEvent) {
            this.vastEvent = vastEvent;
            return this;
        }

        public Builder setOffset(String offset) {
            this.offset = offset;
            return this;
        }
    }
}
