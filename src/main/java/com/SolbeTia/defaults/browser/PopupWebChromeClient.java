/*
 * Chrome client for the main web view. It drives the activity's progress bar, suppresses
 * JavaScript alert, confirm and prompt dialogs, and decides whether a page may open a new window.
 * A window is allowed when the current entry's popup mode is 1 or popupPermissions holds true for
 * its link. A stored false shows the blocked switch instead, and a missing choice opens the
 * permission menu that MenuItemListener handles. An allowed window becomes a fresh web view shown
 * inside an alert dialog. Both the view and the dialog are kept on the activity so that
 * onCloseWindow and the dialog's close button can tear them down.
 */
package com.SolbeTia.defaults.browser;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.SolbeTia.qrcodebarcodereader.R;

public final class PopupWebChromeClient extends WebChromeClient {
    public final BActivity activity;

    public PopupWebChromeClient(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final WebView view, final int progress) {
        // The bar is made visible and raised only when it is hidden and a load is under way, so
        // repeated updates don't raise it again.
        if (progress < 100 && activity.progressBar.getVisibility() == ProgressBar.GONE) {
            activity.progressBar.setVisibility(ProgressBar.VISIBLE);
            activity.progressBar.bringToFront();
        }

        activity.progressBar.setProgress(progress);
        // At 100 the bar hides and resets to 0, so the next load starts empty. For example,
        // updates of 30, 70 and 100 show the bar, fill it, then hide it.
        if (progress == 100) {
            activity.progressBar.setVisibility(ProgressBar.GONE);
            activity.progressBar.setProgress(0);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean onCreateWindow(
        final WebView view,
        final boolean isDialog,
        final boolean isUserGesture,
        final Message message
    ) {
        // currentEntry must be non-null. A popup mode of 1 skips the stored choice and allows
        // every window.
        final Boolean enabled = activity.popupPermissions.get(activity.currentEntry.link);
        boolean res = true;
        if (activity.currentEntry.popupMode != 1) {
            if (enabled != null && !enabled) {
                activity.popupBlockedSwitch.setVisibility(View.VISIBLE);
                activity.popupBlockedSwitch.setChecked(false);
                activity.popupBlockedSwitch.bringToFront();

                // Returning false tells the web view that no window was created.
                res = false;
            } else if (enabled != null && enabled) {
                res = true;
            } else {
                // no choice stored yet for this page: ask the user
                new cd.a_2.c_2(
                    activity.context, new MenuItemListener(activity)
                )
                .a();

                // The current window is refused either way. A choice made in the menu only affects
                // later window requests.
                res = false;
            }
        }

        if (!res) {
            return false;
        }

        activity.popupBlockedSwitch.setVisibility(View.GONE);

        activity.popupWebView = new LollipopFixedWebView(activity.context); //Creating new view
        activity.popupWebView.setVerticalScrollBarEnabled(false);
        activity.popupWebView.setHorizontalScrollBarEnabled(false);
        // Default clients give the popup none of the main view's blocking, script injection or
        // dialog suppression.
        activity.popupWebView.setWebViewClient(new WebViewClient());
        activity.popupWebView.setWebChromeClient(new WebChromeClient());

        activity.popupWebView.getSettings().setJavaScriptEnabled(true);
        activity.popupWebView.getSettings().setSavePassword(true);
        activity.popupWebView.getSettings().setSaveFormData(true);
        activity.popupWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        activity.popupDialog = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).create();
        activity.popupDialog.setTitle("");
        activity.popupDialog.setView(activity.popupWebView);
        activity.popupDialog.setButton(
            activity.getText(R.string.close),
            new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // The close button destroys the popup view before dismissing, which matches what
                // onCloseWindow does when the page closes the window itself.
                activity.popupWebView.destroy();
                dialog.dismiss();
            }
        }
        );
        activity.popupDialog.show();

        // Clearing these flags lets the popup web view take focus and bring up the soft keyboard
        // for its form fields.
        activity.popupDialog.getWindow().clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        );

        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(activity.popupWebView, true);

        // The transport in message.obj hands the new web view back to the opening page. setWebView
        // must come before sendToTarget for the popup content to load into it.
        final WebView.WebViewTransport transport = (WebView.WebViewTransport) message.obj;
        transport.setWebView(activity.popupWebView);
        message.sendToTarget();
        return true;
    }

    @Override
    public boolean onJsAlert(
        final WebView view,
        final String url,
        final String message,
        final JsResult result
    ) {
        // Cancelling and returning true drops every alert without showing it.
        result.cancel();
        return true;
    }

    @Override
    public boolean onJsConfirm(
        final WebView view,
        final String url,
        final String message,
        final JsResult result
    ) {
        // Confirms are cancelled unseen, so the page's confirm() receives false.
        result.cancel();
        return true;
    }

    @Override
    public boolean onJsPrompt(
        final WebView view,
        final String url,
        final String message,
        final String defaultValue,
        final JsPromptResult result
    ) {
        // Prompts are cancelled unseen, so the page's prompt() receives null.
        result.cancel();
        return true;
    }

    @Override
    public void onCloseWindow(final WebView window) {
        // Each teardown step has its own try, so an exception while destroying the view still lets
        // the dialog be dismissed.
        try {
            if (activity.popupWebView != null) {
                activity.popupWebView.destroy();
            }
        } catch (Exception e) {
        }
        try {
            if (activity.popupDialog != null) {
                activity.popupDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
