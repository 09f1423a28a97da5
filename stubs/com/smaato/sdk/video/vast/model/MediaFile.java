package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST media file: its builder keeps what it is set. */
public class MediaFile {
    public static class Builder {
        public String mediaType;
        public String codec;

        public Builder setMediaType(String mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder setCodec(String codec) {
            this.codec = codec;
            return this;
        }
    }
}
