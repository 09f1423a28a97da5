package com.smaato.sdk.richmedia.mraid.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

/**
 * Stand-in for the Smaato SDK's MRAID orientation manager: restores a screen's original
 * orientation.
 */
public class OrientationManager {
    public int originalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public void restoreOriginalOrientation(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(originalOrientation);
        }
    }
}
