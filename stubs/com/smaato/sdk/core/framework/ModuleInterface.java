package com.smaato.sdk.core.framework;

/** Stand-in for the Smaato SDK's module interface (a type only here). */
public interface ModuleInterface {
}
