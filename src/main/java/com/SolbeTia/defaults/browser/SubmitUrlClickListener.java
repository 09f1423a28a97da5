/*
 * Adds a user-defined entry from the add dialog. It normalises the typed URL and builds a
 * CustomEntry from the title, URL and extra fields. It then appends the entry to the custom list's
 * adapter, persists the list, starts a background page-info fetch and closes the dialog.
 */
package com.SolbeTia.defaults.browser;

import android.view.View;

public final class SubmitUrlClickListener implements View.OnClickListener {
    public final BActivity activity;

    public SubmitUrlClickListener(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View input) {
        String url = activity.urlInput.getText().toString().replaceAll(" ", "").trim();
        final String lowerUrl = url.toLowerCase();
        if (!lowerUrl.startsWith("http://") && !lowerUrl.startsWith("https://")) {
            url = "http://" + url;
        }

        final CustomEntry entry = new CustomEntry();
        entry.enabled = Boolean.FALSE;
        entry.extra = activity.extraInput.getText().toString().trim().toUpperCase();
        entry.colorIndex = 0;
        entry.itemId = 99999;
        entry.link = url;
        entry.description = url;
        entry.logoUrl = "";
        entry.imageUrl = "";
        entry.tags = new String[0];
        entry.title = activity.titleInput.getText().toString().trim();

        final CustomItemAdapter adapter = (CustomItemAdapter) activity.customList.getAdapter();
        adapter.items.add(entry);
        // The list is saved before the adapter is notified, so the stored list already includes
        // the new entry when the view refreshes.
        FavoritesStore.saveCustoms(adapter.items);
        adapter.notifyDataSetChanged();

        // The fetch runs on its own thread with the final URL, including any scheme added above.
        final Runnable pageInfoFetcher = activity.new PageInfoFetcher(url);
        new Thread(pageInfoFetcher).start();

        if (activity.addDialog != null) {
            activity.addDialog.dismiss();
        }
    }
}
