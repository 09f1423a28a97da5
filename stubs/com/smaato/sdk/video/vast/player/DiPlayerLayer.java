/*
 * Each registration step only adds this class to registry.modules, unlike the SDK module, whose
 * steps register its factories.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's video player DI module. Its factories build no SDK service: each
 * gives a new DiPlayerLayer.
 */
public final class DiPlayerLayer {
    public static void o(DiRegistry registry) {
        registry.modules.add(DiPlayerLayer.class);
    }

    public static void r(DiRegistry registry) {
        registry.modules.add(DiPlayerLayer.class);
    }

    public static void p(DiRegistry registry) {
        registry.modules.add(DiPlayerLayer.class);
    }

    public static void e(DiRegistry registry) {
        registry.modules.add(DiPlayerLayer.class);
    }

    public static void g(DiRegistry registry) {
        registry.modules.add(DiPlayerLayer.class);
    }

    public static void c(DiRegistry registry) {
        registry.modules.add(DiPlayerLayer.class);
    }

    public static void A(DiRegistry registry) {
        registry.modules.add(DiPlayerLayer.class);
    }

    public static Object x(DiConstructor diConstructor) {
        return new DiPlayerLayer();
    }

    public static Object v(DiConstructor diConstructor) {
        return new DiPlayerLayer();
    }

    public static Object s(DiConstructor diConstructor) {
        return new DiPlayerLayer();
    }

    public static Object k(DiConstructor diConstructor) {
        return new DiPlayerLayer();
    }
}
