/*
 * Top-level subclass of the adapter's inner IconLoadedCallback, built from an IconDownloadCallback
 * so that a fetched icon's timestamp is saved and its image drawn in the row that asked for it.
 */
package com.SolbeTia.defaults.browser;

import android.widget.ImageView;

import java.io.File;

public final class FavoriteIconLoadedCallback extends FavoriteListAdapter.IconLoadedCallback<cb.b_2.a_2> {

    public FavoriteIconLoadedCallback(FavoriteListAdapter.IconDownloadCallback ilc, String iconUrl, long revision, ImageView iconView, File iconFile) {
        // IconLoadedCallback is inner to the adapter, so ilc's adapter supplies the enclosing
        // instance.
        ilc.adapter().super(iconUrl, revision, iconView, iconFile);
    }

}
