package com.smaato.sdk.richmedia.injections;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's rich-media DI module. */
public final class RichMediaLightModuleInterface {
    public static void n(DiRegistry registry) {
        registry.modules.add(RichMediaLightModuleInterface.class);
    }
}
