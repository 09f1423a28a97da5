package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's ad state machine: only its states are used here. */
public class AdStateMachine {
    public enum State {
    }
}
