package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST advertiser: its builder keeps what it is set. */
public class Advertiser {
    public static class Builder {
        public String id;
        public String name;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }
    }
}
