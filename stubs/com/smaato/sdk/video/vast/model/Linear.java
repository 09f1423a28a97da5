package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST linear creative: its builder keeps what it is set. */
public class Linear {
    public static class Builder {
        public String duration;
        public String skipOffset;

        public Builder setDuration(String duration) {
            this.duration = duration;
            return this;
        }

        public Builder setSkipOffset(String skipOffset) {
            this.skipOffset = skipOffset;
            return this;
        }
    }
}
