package com.smaato.sdk.core.api;

import com.smaato.sdk.core.KeyValuePairs;

/** Stand-in for the Smaato SDK's API ad request: its builder keeps the key-value pairs. */
public class ApiAdRequest {
    public static class Builder {
        public KeyValuePairs keyValuePairs;
    }
}
