/*
 * Dims the floating menu button to 40% opacity when the animation it listens to ends. Start and
 * repeat events are ignored.
 */
package com.SolbeTia.defaults.browser;

import android.view.animation.Animation;

public final class AlphaAnimationListener implements Animation.AnimationListener {
    public final BActivity activity;

    public AlphaAnimationListener(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // Expanding the menu sets the button back to full opacity.
        activity.menuButton.setAlpha(0.4f);
    }
}
