package com.smaato.sdk.richmedia.widget;

import android.view.View;

/** Stand-in for the Smaato SDK's MRAID resize manager: the view it resizes, and its listener. */
public class ResizeManager {
    public ClosableView d;

    public interface Listener {
        void onResizeFailed(String reason);

        void onCloseClicked(View closeButton);

        void onResized(View closeButton);
    }
}
