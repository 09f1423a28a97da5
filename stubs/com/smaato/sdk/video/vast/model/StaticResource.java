package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST static resource: its builder keeps what it is set. */
public class StaticResource {
    public static class Builder {
        public CreativeType creativeType;

        public Builder setCreativeType(CreativeType creativeType) {
            this.creativeType = creativeType;
            return this;
        }
    }

    /** The resource's kind of creative. */
    public enum CreativeType {
    }
}
