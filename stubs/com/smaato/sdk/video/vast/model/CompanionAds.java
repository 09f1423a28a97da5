package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST companion ads: its builder keeps what it is set. */
public class CompanionAds {
    public static class Builder {
        public Required required;

        public Builder setRequired(Required required) {
            this.required = required;
            return this;
        }
    }

    /** Which companions must be shown. */
    public enum Required {
    }
}
