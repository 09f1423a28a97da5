package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST creative: its builder keeps what it is set. */
public class Creative {
    public static class Builder {
        public Integer sequence;
        public String id;
        public String apiFramework;

        public Builder setSequence(Integer sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }
    }
}
