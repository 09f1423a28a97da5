package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's rich-media ad DI module. */
public final class RichMediaModuleInterface {
    public static void b(RichMediaModuleInterface module, DiRegistry registry) {
        registry.modules.add(RichMediaModuleInterface.class);
    }
}
