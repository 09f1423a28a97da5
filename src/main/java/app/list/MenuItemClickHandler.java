/*
 * Handles the row options menu, with both actions working on the item at
 * AppListAdapter.selectedPosition, which the options button sets before showing the menu. The
 * download action opens the item's store page through openUrl. The description action builds a
 * dialog showing the item's description, with a close button that dismisses it and a download
 * button that opens the same page.
 */
package app.list;

import android.app.Dialog;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.SolbeTia.qrcodebarcodereader.R;

import dialog.DialogBuilder;

public final class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {

    public final AppListAdapter adapter;

    public MenuItemClickHandler(AppListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.download:
                // Returning true marks the menu click as handled.
                AppListAdapter.openUrl(adapter, new StringBuilder("market://details?id=").append(adapter.items.get(AppListAdapter.selectedPosition).packageName).toString());
                return true;
            case R.id.desc:
                DialogBuilder.Builder alert = new DialogBuilder.Builder(adapter.context);
                alert.title = adapter.context.getString(R.string.desc);
                alert.content = adapter.items.get(AppListAdapter.selectedPosition).description;
                String closeText = adapter.context.getString(R.string.kapat);
                DialogBuilder.DismissListener dismissListener = new DialogDismissListener();
                alert.negativeText = closeText;
                alert.negativeCallback = dismissListener;

                String downloadText = adapter.context.getString(R.string.download);
                DialogBuilder.ActionListener downloadListener = new DialogBuilder.ActionListener() {

                    @Override
                    public void onAction(Dialog dialog) {
                        // Reads selectedPosition when the button is pressed, so it uses whichever
                        // row's menu was opened last.
                        AppListAdapter.openUrl(adapter, new StringBuilder("market://details?id=").append(adapter.items.get(AppListAdapter.selectedPosition).packageName).toString());
                    }
                };
                alert.positiveText = downloadText;
                alert.positiveCallback = downloadListener;
                new DialogBuilder(alert);
                return true;
            default:
                // Unknown item ids return false, so the menu treats the click as not handled.
                return false;
        }
    }
}
