package com.smaato.sdk.core.util;

/** Stand-in for the Smaato SDK's one-time action: only its listener is used here. */
public class OneTimeAction {
    public interface Listener {
        void doAction();
    }
}
