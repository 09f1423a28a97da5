package com.smaato.sdk.core.util.memory;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's leak-protection DI module. */
public final class DiLeakProtection {
    public static void a(DiRegistry registry) {
        registry.modules.add(DiLeakProtection.class);
    }
}
