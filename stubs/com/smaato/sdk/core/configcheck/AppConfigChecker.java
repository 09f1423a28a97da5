package com.smaato.sdk.core.configcheck;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Smaato SDK's app config checker: a tells whether a class is declared in the app. */
public class AppConfigChecker {
    public final Set<Class<?>> declared = new HashSet<>();

    public static boolean a(AppConfigChecker checker, Class<?> type) {
        return checker.declared.contains(type);
    }
}
