/*
 * Its builder has public fields and no build step making a Wrapper, unlike the SDK's builder.
 */
package com.smaato.sdk.video.vast.model;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST wrapper: its builder keeps what it is set. */
public class Wrapper {
    public static class Builder {
        public Boolean allowMultipleAds;
        public String blockedAdCategories;
        public String vastAdTagUri;
        public List creatives;
        public Boolean followAdditionalWrappers;

        public Builder setAllowMultipleAds(Boolean allowMultipleAds) {
            this.allowMultipleAds = allowMultipleAds;
            return this;
        }

        public Builder setBlockedAdCategories(String blockedAdCategories) {
            this.blockedAdCategories = blockedAdCategories;
            return this;
        }

        public Builder setVastAdTagUri(String vastAdTagUri) {
            this.vastAdTagUri = vastAdTagUri;
            return this;
        }

        public Builder setCreatives(List creatives) {
            this.creatives = creatives;
            return this;
        }

        public Builder setFollowAdditionalWrappers(Boolean followAdditionalWrappers) {
            this.followAdditionalWrappers = followAdditionalWrappers;
            return this;
        }
    }
}
