/*
 * Gives FavoriteListAdapter's inner IconDownloadCallback a top-level subclass that adds no
 * behaviour and fixes its type parameter to cb.i_2, so getView can create one per icon lookup.
 */
package com.SolbeTia.defaults.browser;

import android.widget.ImageView;

import java.io.File;

public final class FavoriteIconDownloadCallback extends FavoriteListAdapter.IconDownloadCallback<cb.i_2> {

    public FavoriteIconDownloadCallback(FavoriteListAdapter adapter, cb.j_2 requestBuilder, String id, File file, ImageView imageView) {
        // IconDownloadCallback is an inner class, so adapter supplies its enclosing instance.
        adapter.super(requestBuilder, id, file, imageView);
    }

}
