package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST ad category: its builder keeps what it is set. */
public class Category {
    public static class Builder {
        public String categoryCode;

        public Builder setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
            return this;
        }
    }
}
