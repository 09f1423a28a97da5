package com.smaato.sdk.core.init;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

/**
 * Stand-in for the Smaato SDK's ad-presenter module helpers: a registers the module in the
 * registry.
 */
public final class AdPresenterModuleInterfaceUtils {
    public static void a(AdPresenterModuleInterface module, DiRegistry registry) {
        registry.modules.add(module.getClass());
    }
}
