package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.richmedia.mraid.exception.MraidException;

/** Stand-in for the Smaato SDK's MRAID properties: the expand properties it holds. */
public class MraidJsProperties {
    public Object expandProperties;

    public Object getExpandProperties() {
        return expandProperties;
    }

    /** Reports nothing: the JS bridge is not rebuilt. */
    public static void d(MraidException exception, ErrorListener errorListener) {
    }
}
