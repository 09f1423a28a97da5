package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.api.ApiAdRequest;

/** Stand-in for the Smaato SDK's ad-request mapper: b puts the key-value pairs on the request. */
public final class AdRequestMapper {
    public static void b(ApiAdRequest.Builder builder, KeyValuePairs keyValuePairs) {
        builder.keyValuePairs = keyValuePairs;
    }
}
