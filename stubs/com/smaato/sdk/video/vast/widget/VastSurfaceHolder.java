package com.smaato.sdk.video.vast.widget;

import android.view.Surface;

/** Stand-in for the Smaato SDK's video surface holder: only its listeners are used here. */
public class VastSurfaceHolder {
    public interface OnSurfaceAvailableListener {
        void onSurfaceAvailable(Surface surface, int width, int height);
    }

    public interface OnSurfaceDestroyedListener {
        void onSurfaceDestroyed(Surface surface);
    }
}
