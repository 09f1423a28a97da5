package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's video player DI module. */
public final class DiPlayerLayer {
    public static void o(DiRegistry registry) {
        registry.modules.add(DiPlayerLayer.class);
    }

    public static void r(DiRegistry registry) {
        registry.modules.add(DiPlayerLayer.class);
    }
}
