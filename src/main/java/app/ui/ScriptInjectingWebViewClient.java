/*
 * After every finished page load, runs each script in array order by loading it as a javascript:
 * URL in the same view; a null array injects nothing.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ScriptInjectingWebViewClient extends WebViewClient {

    public final String[] scripts;

    public ScriptInjectingWebViewClient(String[] scripts) {
        this.scripts = scripts;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (scripts != null) {
            for (String script : scripts) {
                view.loadUrl("javascript:" + script);
            }
        }
    }
}
