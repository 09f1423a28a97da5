package com.smaato.sdk.video.vast.player;

/** Stand-in for the Smaato SDK's video player, and its volume listener. */
public interface VideoPlayer {
    long getDuration();

    float getCurrentVolume();

    void setVolume(float volume);

    interface OnVolumeChangeListener {
    }
}
