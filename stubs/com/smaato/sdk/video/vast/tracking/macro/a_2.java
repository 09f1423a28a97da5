package com.smaato.sdk.video.vast.tracking.macro;

/** Stand-in for a Smaato SDK VAST macro class: its value mapping a_3. */
public final class a_2 {
    public interface a_3 {
        Object apply(Object value);
    }
}
