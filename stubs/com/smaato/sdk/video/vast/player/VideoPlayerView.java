package com.smaato.sdk.video.vast.player;

import android.view.Surface;

/** Stand-in for the Smaato SDK's video player view: its surface step l does nothing here. */
public class VideoPlayerView {
    public static void l(Surface surface, b_2 presenter) {
    }
}
