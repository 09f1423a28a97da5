package com.smaato.sdk.core.csm;

/**
 * Stand-in for the Smaato SDK's CSM network: its name, adapter class name and whether it is custom.
 */
public class Network {
    public final String name;
    public final String className;
    public final boolean customCsmNetwork;

    public Network(String name, String className, boolean customCsmNetwork) {
        this.name = name;
        this.className = className;
        this.customCsmNetwork = customCsmNetwork;
    }

    public boolean isCustomCsmNetwork() {
        return customCsmNetwork;
    }

    public String getClassName() {
        return className;
    }

    public String getName() {
        return name;
    }
}
