package com.smaato.sdk.video.vast.model;

import java.util.List;

/** Stand-in for the Smaato SDK's VAST companion ad: its builder keeps what it is set. */
public class Companion {
    public static class Builder {
        public String id;
        public String renderingMode;
        public String apiFramework;
        public String altText;
        public List trackingEvents;
        public Float expandedHeight;
        public Float width;
        public Float expandedWidth;
        public Float pxRatio;
        public String companionClickThrough;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setRenderingMode(String renderingMode) {
            this.renderingMode = renderingMode;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setAltText(String altText) {
            this.altText = altText;
            return this;
        }

        public Builder setTrackingEvents(List trackingEvents) {
            this.trackingEvents = trackingEvents;
            return this;
        }

        public Builder setExpandedHeight(Float expandedHeight) {
            this.expandedHeight = expandedHeight;
            return this;
        }

        public Builder setWidth(Float width) {
            this.width = width;
            return this;
        }

        public Builder setExpandedWidth(Float expandedWidth) {
            this.expandedWidth = expandedWidth;
            return this;
        }

        public Builder setPxRatio(Float pxRatio) {
            this.pxRatio = pxRatio;
            return this;
        }

        public Builder setCompanionClickThrough(String companionClickThrough) {
            this.companionClickThrough = companionClickThrough;
            return this;
        }
    }
}
