/*
 * While a dialog holding a web view is open, intercepts its keys so that releasing Back opens a
 * bottom sheet menu whose handler can destroy the web view and close the dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.SolbeTia.defaults.browser.LollipopFixedWebView;
import com.SolbeTia.qrcodebarcodereader.MainActivity;

import bottomsheet.BottomSheetMenu;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final MainActivity activity;
    public final androidx.appcompat.app.b_2 dialog;
    public final LollipopFixedWebView webView;

    public BackKeyListener(MainActivity mainActivity, androidx.appcompat.app.b_2 alertDialog,
                           LollipopFixedWebView lollipopFixedWebView) {
        this.activity = mainActivity;
        this.dialog = alertDialog;
        this.webView = lollipopFixedWebView;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key release counts, so one Back press opens the menu once rather than on both
        // down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            new BottomSheetMenu.Builder(this.dialog.getContext(),
                    new MenuActionHandler(this.webView, this.dialog)).show();
        }
        // Returns true for every key, so the dialog never handles keys itself and Back never
        // dismisses it directly.
        return true;
    }
}
