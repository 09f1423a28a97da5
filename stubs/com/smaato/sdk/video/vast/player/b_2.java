package com.smaato.sdk.video.vast.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Smaato SDK's video player presenter: its pending entries i, its update step a
 * (which has nothing to update here) and its listener b_3.
 */
public class b_2 {
    public final List<Object> i = new ArrayList<>();

    public void a() {
    }

    public interface b_3 {
        void a();

        void b();

        void f();
    }
}
