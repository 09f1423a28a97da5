package com.SolbeTia.defaults.browser;

import android.widget.ImageView;

import java.io.File;

public final class ImageRequestTask extends ItemListAdapter2.IconDownloadCallback<cb.b_2.a_2> {

    public ImageRequestTask(ItemListAdapter2.ImageRequestTask ilc, String iconUrl, long revision, ImageView iconView, File iconFile) {
        // IconDownloadCallback is inner to the adapter, so ilc's adapter supplies the enclosing
        // instance.
        ilc.adapter().super(iconUrl, revision, iconView, iconFile);
    }

}
