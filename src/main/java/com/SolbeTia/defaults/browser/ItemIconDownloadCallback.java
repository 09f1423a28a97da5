/*
 * Lets ItemListAdapter's inner download callback be built outside the adapter through a qualified
 * adapter.super call.
 */
package com.SolbeTia.defaults.browser;

import android.widget.ImageView;

import java.io.File;

public final class ItemIconDownloadCallback
  extends ItemListAdapter.IconDownloadCallback<storage.ImageInfo> {
  public ItemIconDownloadCallback(ItemListAdapter adapter, storage.RequestBuilder loader, String name, File file, ImageView view) {
    adapter.super(loader, name, file, view);
  }
}
