package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST ad parameters: its builder keeps what it is set. */
public class AdParameters {
    public static class Builder {
        public String parameters;
        public Boolean xmlEncoded;

        public Builder setParameters(String parameters) {
            this.parameters = parameters;
            return this;
        }

        public Builder setXmlEncoded(Boolean xmlEncoded) {
            this.xmlEncoded = xmlEncoded;
            return this;
        }
    }
}
