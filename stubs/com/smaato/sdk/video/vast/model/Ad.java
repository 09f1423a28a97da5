package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST ad: its builder keeps what it is set. */
public class Ad {
    public static class Builder {
        public String adType;

        public Builder setAdType(String adType) {
            this.adType = adType;
            return this;
        }
    }
}
