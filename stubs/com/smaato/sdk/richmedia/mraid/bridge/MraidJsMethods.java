package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;

/** Stand-in for the Smaato SDK's MRAID JavaScript methods: the JS bridge is not rebuilt. */
public final class MraidJsMethods {
    public static void l(BiConsumer handler) {
    }

    public static void f(String method, BiConsumer handler) {
    }

    public static void g(BiConsumer handler) {
    }
}
