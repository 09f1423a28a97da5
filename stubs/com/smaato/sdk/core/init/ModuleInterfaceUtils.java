package com.smaato.sdk.core.init;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.ModuleInterface;

/** Stand-in for the Smaato SDK's module helpers: b registers the module in the registry. */
public final class ModuleInterfaceUtils {
    public static void b(ModuleInterface module, DiRegistry registry) {
        registry.modules.add(module.getClass());
    }
}
