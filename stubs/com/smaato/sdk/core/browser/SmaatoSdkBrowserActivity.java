package com.smaato.sdk.core.browser;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

/** Stand-in for the Smaato SDK's in-app browser screen: the steps its callbacks run. */
public class SmaatoSdkBrowserActivity extends Activity {
    public static void a(int progress, ProgressBar progressBar) {
        progressBar.setProgress(progress);
    }

    /** Loads nothing: the URL becomes the browser model's loaded URL. */
    public static void c(String url, a_2 browser) {
        browser.b.g = url;
    }

    public static void f(View button, boolean enabled) {
        button.setEnabled(enabled);
    }
}
