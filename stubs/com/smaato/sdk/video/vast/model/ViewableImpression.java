package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST viewable impression: its builder keeps what it is set. */
public class ViewableImpression {
    public static class Builder {
        public String id;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }
    }
}
