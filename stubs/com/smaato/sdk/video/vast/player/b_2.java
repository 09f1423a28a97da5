package com.smaato.sdk.video.vast.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Smaato SDK's video player presenter: its player a, its pending entries i, its
 * update step a (which has nothing to update here) and its listener b_3.
 */
public class b_2 {
    public VideoPlayer a;
    public final List<Object> i = new ArrayList<>();

    public void a() {
    }

    public interface b_3 {
        void a();

        void b();

        void f();

        void c(long duration, float volume);

        void j();

        void e();
    }
}
