/*
 * Concrete LoadImageCallback bound to the given adapter through a qualified superclass constructor
 * call, so getView can create the inner-class callback.
 */
package app.list;

import android.widget.ImageView;

import remote.ImageInfo;
import remote.RequestBuilder;

import java.io.File;

public final class ItemImageLoadCallback extends AppListAdapter.LoadImageCallback<ImageInfo> {
    public ItemImageLoadCallback(AppListAdapter adapter, RequestBuilder loader, String key, File file, ImageView imageView) {
        adapter.super(loader, key, file, imageView);
    }
}
