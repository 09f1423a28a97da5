/*
 * Drives a progress bar from a web view's loading progress and suppresses every JavaScript alert,
 * confirm and prompt dialog.
 */
package app.ui;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class ProgressWebChromeClient extends WebChromeClient {

    public final ProgressBar progressBar;

    public ProgressWebChromeClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onJsAlert(WebView webview, String url, String message, JsResult result) {
        // Cancelling the result and returning true tells the web view that the dialog was handled,
        // so no dialog appears and the page receives the cancelled answer.
        result.cancel();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView webview, String url, String message, JsResult result) {
        result.cancel();
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView webview, String url, String message, String defaultValue,
                                    JsPromptResult result) {
        result.cancel();
        return true;
    }

    @Override
    public final void onProgressChanged(WebView webview, int newProgress) {
        // Traced: progress 30 on a hidden bar shows the bar and sets it to 30; progress 100 hides
        // it and resets it to 0, so the next load starts from an empty bar.
        if (newProgress < 100 && this.progressBar.getVisibility() == ProgressBar.GONE) {
            this.progressBar.setVisibility(ProgressBar.VISIBLE);
            this.progressBar.bringToFront();
        }
        this.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            this.progressBar.setVisibility(ProgressBar.GONE);
            this.progressBar.setProgress(0);
        }
    }
}
