package com.smaato.sdk.video.vast.player;

/** Stand-in for the Smaato SDK's VAST video player and its event listener. */
public class VastVideoPlayer {
    public interface EventListener {
        void onCompanionShown();

        void onComplete();

        void onUnmute();

        void onResumed();

        void onClose();

        void onAdError();

        void onMute();

        void onSkipped();

        void onAdClick();

        void onVideoImpression();

        void onPaused();
    }
}
