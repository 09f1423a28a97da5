package com.smaato.sdk.richmedia.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's rich-media DI module. Its factories build no SDK service: each
 * gives a new RichMediaLightModuleInterface.
 */
public final class RichMediaLightModuleInterface {
    public static void n(DiRegistry registry) {
        registry.modules.add(RichMediaLightModuleInterface.class);
    }

    public static void b(DiRegistry registry) {
        registry.modules.add(RichMediaLightModuleInterface.class);
    }

    public static void a(RichMediaLightModuleInterface module, DiRegistry registry) {
        registry.modules.add(RichMediaLightModuleInterface.class);
    }

    public static void h(RichMediaLightModuleInterface module, DiRegistry registry) {
        registry.modules.add(RichMediaLightModuleInterface.class);
    }

    public static Object c(DiConstructor diConstructor) {
        return new RichMediaLightModuleInterface();
    }

    public static Object k(DiConstructor diConstructor) {
        return new RichMediaLightModuleInterface();
    }
}
