package com.smaato.sdk.richmedia.widget;

import android.view.View;

/** Stand-in for the view the Smaato SDK's resize manager resizes: its close button. */
public interface ClosableView {
    View getCloseButton();
}
