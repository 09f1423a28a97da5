/*
 * Builds the adapter's inner loaded callback, taking the enclosing adapter from callback.adapter()
 * for the qualified super call.
 */
package com.SolbeTia.defaults.browser;

import android.widget.ImageView;

import java.io.File;

public final class CustomRowIconLoadedCallback
  extends CustomItemAdapter.CustomIconLoadedCallback<storage.FileDownload.ImageResult> {
  public CustomRowIconLoadedCallback(CustomItemAdapter.CustomIconDownloadCallback callback, String key, long timestamp, ImageView view, File file) {
    callback.adapter().super(key, timestamp, view, file);
  }
}
