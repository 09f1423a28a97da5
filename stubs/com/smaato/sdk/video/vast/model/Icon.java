/*
 * Its builder stores values in public fields and has no build step making an Icon, unlike the
 * SDK's.
 */
package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST icon: its builder keeps what it is set. */
public class Icon {
    public static class Builder {
        public Float width;
        public Float pxRatio;
        public String xPosition;
        public String yPosition;
        public String offset;
        public String apiFramework;

        public Builder setWidth(Float width) {
            this.width = width;
            return this;
        }

        public Builder setPxRatio(Float pxRatio) {
            this.pxRatio = pxRatio;
            return this;
        }

        public Builder setXPosition(String xPosition) {
            this.xPosition = xPosition;
            return this;
        }

        public Builder setYPosition(String yPosition) {
            this.yPosition = yPosition;
            return this;
        }

        public Builder setOffset(String offset) {
            this.offset = offset;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }
    }
}
