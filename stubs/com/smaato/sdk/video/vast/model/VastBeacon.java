package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST tracking beacon: its builder keeps what it is set. */
public class VastBeacon {
    public static class Builder {
        public String id;
        public String uri;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
