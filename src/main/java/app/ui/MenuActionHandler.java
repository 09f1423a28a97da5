/*
 * Fills the bottom sheet with the no-translate option menu. When close is chosen it destroys the
 * web view and dismisses its dialog; all other items are ignored.
 */
package app.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebView;

import com.SolbeTia.defaults.browser.LollipopFixedWebView;
import com.SolbeTia.qrcodebarcodereader.R;

import bottomsheet.BottomSheetMenu;

public final class MenuActionHandler implements BottomSheetMenu.Listener {

    public final WebView webView;
    public final androidx.appcompat.app.b_2 dialog;

    public MenuActionHandler(LollipopFixedWebView lollipopFixedWebView, androidx.appcompat.app.b_2 alertDialog) {
        this.webView = lollipopFixedWebView;
        this.dialog = alertDialog;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.option_bottom_alert_no_translate, menu);
    }

    @Override
    public final void onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_close) {
            // The web view is destroyed before the dialog is dismissed and must not be used after
            // this point.
            this.webView.destroy();
            this.dialog.dismiss();
        }
    }
}
