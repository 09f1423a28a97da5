package com.smaato.sdk.video.vast.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Smaato SDK's video player view: a plain view with no progress indicator. */
public class VastVideoPlayerView extends FrameLayout {
    public VastVideoPlayerView(Context context) {
        super(context);
    }

    public void showProgressIndicator(boolean show) {
    }
}
