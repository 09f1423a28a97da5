package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST verification: its builder keeps what it is set. */
public class Verification {
    public static class Builder {
        public String verificationParameters;

        public Builder setVerificationParameters(String verificationParameters) {
            this.verificationParameters = verificationParameters;
            return this;
        }
    }
}
