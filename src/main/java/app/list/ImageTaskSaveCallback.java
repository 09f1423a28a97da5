/*
 * Concrete SaveImageCallback whose enclosing adapter comes from the LoadImageCallback that started
 * the download, through a qualified superclass constructor call.
 */
package app.list;

import android.widget.ImageView;

import remote.FileDownload;

import java.io.File;

public final class ImageTaskSaveCallback extends AppListAdapter.SaveImageCallback<FileDownload.ImageResult> {
    public ImageTaskSaveCallback(AppListAdapter.LoadImageCallback loadCallback, String key, long timestamp, ImageView imageView, File file) {
        loadCallback.getAdapter().super(key, timestamp, imageView, file);
    }
}
