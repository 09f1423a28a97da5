/*
 * Its builder stores values in public fields and has no build step making a MediaFile, unlike the
 * SDK's.
 */
package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST media file: its builder keeps what it is set. */
public class MediaFile {
    public static class Builder {
        public String mediaType;
        public String codec;
        public Integer bitrate;
        public String url;
        public String type;
        public Boolean maintainAspectRatio;

        public Builder setMediaType(String mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder setCodec(String codec) {
            this.codec = codec;
            return this;
        }

        public Builder setBitrate(Integer bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setMaintainAspectRatio(Boolean maintainAspectRatio) {
            this.maintainAspectRatio = maintainAspectRatio;
            return this;
        }
    }
}
