package com.smaato.sdk.core.di;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Smaato SDK's DI registry: keeps the modules registered in it. */
public class DiRegistry {
    public final List<Class<?>> modules = new ArrayList<>();
}
