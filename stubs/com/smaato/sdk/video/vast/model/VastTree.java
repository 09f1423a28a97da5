package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST VAST document: its builder keeps what it is set. */
public class VastTree {
    public static class Builder {
        public String version;

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
    }
}
