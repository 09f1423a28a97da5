package app.list;

import android.widget.ImageView;

import remote.ImageInfo;
import remote.RequestBuilder;

import java.io.File;

/**
 * Ties a LoadImageCallback to its adapter. The qualified super call supplies the enclosing
 * AppListAdapter instance.
 */
public final class ItemImageLoadCallback extends AppListAdapter.LoadImageCallback<ImageInfo> {
    public ItemImageLoadCallback(AppListAdapter paramAppsListAdapter, RequestBuilder paramRequestBuilder, String paramString, File paramFile, ImageView paramImageView) {
        paramAppsListAdapter.super(paramRequestBuilder, paramString, paramFile, paramImageView);
    }
}
