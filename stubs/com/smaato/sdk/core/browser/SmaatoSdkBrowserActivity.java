package com.smaato.sdk.core.browser;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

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

    /** Ties nothing: the screen and its presenter are not rebuilt. */
    public static void b(SmaatoSdkBrowserActivity activity, a_2 browser) {
    }

    public static void j(TextView textView, String text) {
        textView.setText(text);
    }

    public static void h(ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
    }

    public static void i(ProgressBar progressBar) {
        progressBar.setVisibility(View.GONE);
    }
}
