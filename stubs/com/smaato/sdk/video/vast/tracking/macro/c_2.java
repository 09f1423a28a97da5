package com.smaato.sdk.video.vast.tracking.macro;

/** Stand-in for a Smaato SDK VAST macro class: its value supplier a_2. */
public final class c_2 {
    public interface a_2 {
        Object get();
    }
}
