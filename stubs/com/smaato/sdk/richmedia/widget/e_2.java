package com.smaato.sdk.richmedia.widget;

import android.app.Dialog;

/** Stand-in for the Smaato SDK's rich-media dialog holder: the dialog it shows, if any. */
public class e_2 {
    public Dialog a;
}
