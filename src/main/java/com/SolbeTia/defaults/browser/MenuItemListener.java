/*
 * Handles choices from the popup-permission menu inflated from option_bottom_webview. Each
 * recognised item shows a short message. The disable and enable items also store false or true in
 * popupPermissions under the current entry's link, the value PopupWebChromeClient reads to block
 * or allow new windows.
 */
package com.SolbeTia.defaults.browser;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.SolbeTia.qrcodebarcodereader.R;

public final class MenuItemListener implements cd.a_2.b_2 {
    public final BActivity activity;

    public MenuItemListener(final BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final MenuItem item) {
        switch (item.getItemId()) {
        // This item only shows a message and stores nothing, so the page's stored popup choice
        // stays as it was.
        case R.id.action_disable_blocked:
            sf.a_2.a(
                activity.context, activity.getString(R.string.popup_enabled_blocked),
                null, sf.a_2.f, Toast.LENGTH_SHORT, false
            )
            .show();
            break;

        case R.id.action_disable:
            sf.a_2.a(
                activity.context, activity.getString(R.string.popup_disabled),
                null, sf.a_2.f, Toast.LENGTH_SHORT, false
            )
            .show();
            // currentEntry must be non-null here. The key is the entry's link, the same key
            // onCreateWindow looks up, so later popups from this page are refused and the blocked
            // switch is shown.
            activity.popupPermissions.put(activity.currentEntry.link, Boolean.FALSE);
            break;

        case R.id.action_enable:
            sf.a_2.a(
                activity.context,
                activity.getString(R.string.popup_enabled),
                activity.context.getDrawable(R.drawable.ic_error_outline_white_48dp),
                sf.a_2.e,
                Toast.LENGTH_SHORT,
                true
            )
            .show();
            // Storing true lets onCreateWindow open later popups from this page without asking.
            activity.popupPermissions.put(activity.currentEntry.link, Boolean.TRUE);
            break;

        default:
            break;
        }
    }

    @Override
    public void b(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.option_bottom_webview, menu);
    }
}
