package com.smaato.sdk.video.vast.player.system;

import com.smaato.sdk.video.vast.player.VideoPlayer;

/** Stand-in for the Smaato SDK's media player: its volume step e does nothing here. */
public class SystemMediaPlayer {
    public static void e(SystemMediaPlayer player, VideoPlayer.OnVolumeChangeListener listener) {
    }
}
