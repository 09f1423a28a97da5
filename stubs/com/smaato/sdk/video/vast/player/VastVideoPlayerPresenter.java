package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

/** Stand-in for the Smaato SDK's VAST player presenter: its step a does nothing here. */
public class VastVideoPlayerPresenter {
    public static void a(VastVideoPlayerPresenter presenter, VastVideoPlayerView view) {
    }
}
