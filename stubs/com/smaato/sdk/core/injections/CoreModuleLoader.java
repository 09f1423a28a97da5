package com.smaato.sdk.core.injections;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's core module loader: b gives the name shaper it was made with. */
public final class CoreModuleLoader {
    public static void a(AdPresenterNameShaper nameShaper, DiRegistry registry) {
        registry.modules.add(CoreModuleLoader.class);
    }

    public static Object b(AdPresenterNameShaper nameShaper, DiConstructor diConstructor) {
        return nameShaper;
    }
}
