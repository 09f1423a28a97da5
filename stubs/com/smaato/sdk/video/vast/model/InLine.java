package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST inline ad: its builder keeps what it is set. */
public class InLine {
    public static class Builder {
        public String adTitle;
        public String adServingId;

        public Builder setAdTitle(String adTitle) {
            this.adTitle = adTitle;
            return this;
        }

        public Builder setAdServingId(String adServingId) {
            this.adServingId = adServingId;
            return this;
        }
    }
}
