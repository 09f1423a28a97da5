/*
 * Toggles the floating action menu. When collapsed, it shows the five action buttons and pushes
 * each one away from the menu button by adding multiples of the button's own width to its right
 * margin and of its height to its bottom margin. It then starts each button's animation, makes the
 * buttons clickable and sets the menu button fully opaque. When expanded, it collapses the menu
 * through hideActionButtons and the close animation, the same path the other menu listeners use.
 */
package com.SolbeTia.defaults.browser;

import android.view.View;
import android.widget.FrameLayout;

public final class ExpandMenuClickListener implements View.OnClickListener {
    public final BActivity activity;

    public ExpandMenuClickListener(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // menuExpanded is the only state consulted, so it must match what is on screen. This is
        // why every listener that collapses the menu also clears it.
        if (!activity.menuExpanded) {
            activity.sideButton.setVisibility(View.VISIBLE);
            activity.nearTopButton.setVisibility(View.VISIBLE);
            activity.farTopButton.setVisibility(View.VISIBLE);
            activity.nearDiagonalButton.setVisibility(View.VISIBLE);
            activity.farDiagonalButton.setVisibility(View.VISIBLE);

            {
                // Margins are increased rather than set, so each expand offsets from whatever
                // margins the button has at that moment. Positions stay stable only if the margins
                // are restored before the next expand.
                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.sideButton.getLayoutParams();
                // Example: a side button 100 px wide gets 120 px more right margin and no vertical
                // shift, because its height factor is 0.0.
                params.rightMargin += (int) (activity.sideButton.getWidth() * 1.2);
                params.bottomMargin += (int) (activity.sideButton.getHeight() * 0.0);
                activity.sideButton.setLayoutParams(params);
                activity.sideButton.startAnimation(activity.sideButtonAnimation);
                activity.sideButton.setClickable(true);
                activity.sideButton.setEnabled(true);
            }
            {
                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.nearTopButton.getLayoutParams();
                params.rightMargin += (int) (activity.nearTopButton.getWidth() * 0.0);
                // Straight up: for a button 100 px tall the bottom margin grows by 120 px, with no
                // horizontal shift.
                params.bottomMargin += (int) (activity.nearTopButton.getHeight() * 1.2);
                activity.nearTopButton.setLayoutParams(params);
                activity.nearTopButton.startAnimation(activity.nearTopButtonAnimation);
                activity.nearTopButton.setClickable(true);
                activity.nearTopButton.setEnabled(true);
            }
            {
                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.farTopButton.getLayoutParams();
                params.rightMargin += (int) (activity.farTopButton.getWidth() * 0.0);
                // The far button goes 2.5 heights up, e.g. 250 px for a button 100 px tall, so it
                // clears the near one at 1.2.
                params.bottomMargin += (int) (activity.farTopButton.getHeight() * 2.5);
                activity.farTopButton.setLayoutParams(params);
                activity.farTopButton.startAnimation(activity.farTopButtonAnimation);
                activity.farTopButton.setClickable(true);
                activity.farTopButton.setEnabled(true);
            }
            {
                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.nearDiagonalButton.getLayoutParams();
                // Diagonal: 1.2 times both width and height, e.g. 120 px right margin and 120 px
                // bottom margin for a 100 px square button.
                params.rightMargin += (int) (activity.nearDiagonalButton.getWidth() * 1.2);
                params.bottomMargin += (int) (activity.nearDiagonalButton.getHeight() * 1.2);
                activity.nearDiagonalButton.setLayoutParams(params);
                activity.nearDiagonalButton.startAnimation(activity.nearDiagonalButtonAnimation);
                activity.nearDiagonalButton.setClickable(true);
                activity.nearDiagonalButton.setEnabled(true);
            }
            {
                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.farDiagonalButton.getLayoutParams();
                params.rightMargin += (int) (activity.farDiagonalButton.getWidth() * 1.2);
                // The far diagonal button keeps the 1.2-width horizontal offset but rises 2.5
                // heights, placing it above the near diagonal one.
                params.bottomMargin += (int) (activity.farDiagonalButton.getHeight() * 2.5);
                activity.farDiagonalButton.setLayoutParams(params);
                activity.farDiagonalButton.startAnimation(activity.farDiagonalButtonAnimation);
                activity.farDiagonalButton.setClickable(true);
                activity.farDiagonalButton.setEnabled(true);
            }

            // Full opacity marks the expanded state, and AlphaAnimationListener dims the button
            // back to 0.4.
            activity.menuButton.setAlpha(1.0f);
            activity.menuExpanded = true;
        } else {
            BActivity.hideActionButtons(activity);
            activity.menuButton.startAnimation(activity.menuCloseAnimation);
            activity.menuExpanded = false;
        }
    }
}
