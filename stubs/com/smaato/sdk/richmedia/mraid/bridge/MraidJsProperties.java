package com.smaato.sdk.richmedia.mraid.bridge;

/** Stand-in for the Smaato SDK's MRAID properties: the expand properties it holds. */
public class MraidJsProperties {
    public Object expandProperties;

    public Object getExpandProperties() {
        return expandProperties;
    }
}
