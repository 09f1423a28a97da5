package com.smaato.sdk.image.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's image-ad DI module. Its factories build no SDK service: each gives
 * a new ImageModuleInterface.
 */
public final class ImageModuleInterface {
    public static void k(ImageModuleInterface module, DiRegistry registry) {
        registry.modules.add(ImageModuleInterface.class);
    }

    public static Object f(DiConstructor diConstructor) {
        return new ImageModuleInterface();
    }

    public static Object h(DiConstructor diConstructor) {
        return new ImageModuleInterface();
    }
}
