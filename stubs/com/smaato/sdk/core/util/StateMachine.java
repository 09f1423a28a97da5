package com.smaato.sdk.core.util;

/** Stand-in for the Smaato SDK's state machine: only its listener is used here. */
public class StateMachine {
    public interface Listener<S> {
        void onStateChanged(S oldState, S newState, Metadata metadata);
    }
}
