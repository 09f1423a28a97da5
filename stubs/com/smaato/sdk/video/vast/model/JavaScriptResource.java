package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST JavaScript resource: its builder keeps what it is set. */
public class JavaScriptResource {
    public static class Builder {
        public String browserOptional;
        public String apiFramework;

        public Builder setBrowserOptional(String browserOptional) {
            this.browserOptional = browserOptional;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }
    }
}
