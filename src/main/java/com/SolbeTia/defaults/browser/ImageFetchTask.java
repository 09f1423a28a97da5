package com.SolbeTia.defaults.browser;

import android.widget.ImageView;

import java.io.File;

public final class ImageFetchTask extends ItemListAdapter2.ImageRequestTask<cb.i_2> {

    public ImageFetchTask(ItemListAdapter2 adapter, cb.j_2 requestBuilder, String id, File file, ImageView imageView) {
        // ImageRequestTask is an inner class, so adapter supplies its enclosing instance.
        adapter.super(requestBuilder, id, file, imageView);
    }

}
