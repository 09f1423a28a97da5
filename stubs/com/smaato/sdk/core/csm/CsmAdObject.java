package com.smaato.sdk.core.csm;

/** Stand-in for the Smaato SDK's CSM ad object: the network it is served by. */
public class CsmAdObject {
    public final Network network;

    public CsmAdObject(Network network) {
        this.network = network;
    }

    public Network getNetwork() {
        return network;
    }
}
