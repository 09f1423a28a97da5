/*
 * Binds a list of AppItem rows. Each row shows a name and an icon that both open the item's store
 * details page, plus an options button whose popup menu is handled by MenuItemClickHandler. Icons
 * are cached in the app's files directory. getView shows any cached copy and asks the remote
 * reference for the icon's metadata. LoadImageCallback downloads the icon again only when the
 * remote updated time differs from the time saved under the file name, and SaveImageCallback then
 * saves that time and redraws the icon. The options button records its row in the static
 * selectedPosition, which the menu handler reads when an item is chosen.
 */
package app.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import remote.AppServices;
import remote.FileDownload;
import remote.ImageInfo;
import remote.LoadTask;
import remote.RequestBuilder;
import remote.TaskExecutors;
import remote.TaskPair;

import com.SolbeTia.qrcodebarcodereader.R;

import tasks.Deferred;
import tasks.Priority;
import tasks.SuccessListener;
import tasks.Task;

import core.AppContext;
import core.AppInitializer;

import toast.ToastMaker;

import model.AppItem;

import java.io.File;
import java.util.List;

public final class AppListAdapter extends BaseAdapter {
    public Context context;
    public List<AppItem> items;
    public RequestBuilder requestManager;
    /**
     * Row whose options button was last clicked; being static, it is shared by every adapter
     * instance and read later by MenuItemClickHandler.
     */
    public static int selectedPosition;

    public AppListAdapter(Context context, List<AppItem> items) {
        this.items = items;
        this.context = context;
        // Root remote reference; each item's imagePath is resolved as a child of it.
        this.requestManager = AppServices.getInstance().getReference();
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row. The position is stored as a tag on the clickable views, so
        // their listeners look the item up when clicked rather than when bound.
        View listItemView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_other_item, null);
        final AppItem singleItem = this.items.get(position);
        ImageView optionsMenu = listItemView.findViewById(R.id.option);
        TextView txtAppName = listItemView.findViewById(R.id.name);
        txtAppName.setText(this.items.get(position).name);
        txtAppName.setTag(position);
        txtAppName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (Integer) v.getTag();
                AppListAdapter.openUrl(AppListAdapter.this, new StringBuilder("market://details?id=").append(AppListAdapter.this.items.get(pos).packageName).toString());
            }
        });
        ImageView appImage = listItemView.findViewById(R.id.pic);
        appImage.setTag(position);
        appImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (Integer) v.getTag();
                AppListAdapter.openUrl(AppListAdapter.this, new StringBuilder("market://details?id=").append(AppListAdapter.this.items.get(pos).packageName).toString());
            }
        });
        optionsMenu.setTag(position);
        appImage.setTag(position);
        RequestBuilder iconReference = this.requestManager.child(this.items.get(position).imagePath);
        Deferred<Uri> urlResult = new Deferred<>();
        LoadTask loadTask = new LoadTask(iconReference, urlResult);
        TaskExecutors.executor.execute(loadTask);
        optionsMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(AppListAdapter.this.context, v);
                // Recorded before the menu is shown, so MenuItemClickHandler acts on this row's
                // item.
                AppListAdapter.selectedPosition = (Integer) v.getTag();
                popup.getMenuInflater().inflate(R.menu.apps_menu, popup.getMenu());
                popup.show();
                popup.setOnMenuItemClickListener(new MenuItemClickHandler(AppListAdapter.this));
            }
        });
        // The cache file name is the path's last segment, so "icons/scan/logo.png" gives
        // "logo.png". A path without '/' is used whole, since lastIndexOf returns -1. Items whose
        // paths end in the same name share one file and one stored timestamp.
        String fileName = this.items.get(position).imagePath.substring(this.items.get(position).imagePath.lastIndexOf('/') + 1);
        listItemView.setTag(R.id.option, position);
        RequestBuilder manager = this.requestManager;
        String imagePath = this.items.get(position).imagePath;
        if (manager != null) {
            // Any exception while setting up the icon load is swallowed, so the row is still
            // returned, with the cached icon if one was shown.
            try {
                RequestBuilder builder = manager.child(imagePath);
                File file = new File(AppContext.context.getFilesDir() + "/" + fileName);
                // Show the cached copy while the remote one is checked
                if (file.exists()) {
                    appImage.setImageDrawable(Drawable.createFromPath(file.getAbsolutePath()));
                }
                // Metadata is fetched first, so the file is downloaded only when its updated time
                // has changed.
                Task infoTask = builder.getInfo();
                LoadImageCallback callback = new ItemImageLoadCallback(this, builder, fileName, file, appImage);
                infoTask.addSuccessListener(Priority.DEFAULT, callback);
                infoTask.addFailureListener(new PrintErrorListener());
            } catch (Exception e) {
            }
        }
        return listItemView;
    }

    /**
     * Opens the URI with an ACTION_VIEW intent. Any failure, such as no activity able to handle
     * it, is reported with a short toast instead of propagating.
     */
    public static void openUrl(AppListAdapter adapter, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            adapter.context.startActivity(intent);
        } catch (Throwable thr) {
            ToastMaker.makeText(AppContext.context, adapter.context.getString(R.string.google_play_hata_news), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Success listener for the icon's metadata; it holds what is needed to start the download into
     * the cache file.
     */
    public class LoadImageCallback<S> implements SuccessListener {
        public ImageView imageView;
        public String key;
        public RequestBuilder loader;
        public File file;

        public LoadImageCallback(RequestBuilder loader, String key, File file, ImageView imageView) {
            this.loader = loader;
            this.key = key;
            this.file = file;
            this.imageView = imageView;
        }

        // Gives subclasses declared outside this file access to the enclosing adapter
        public AppListAdapter getAdapter() {
            return AppListAdapter.this;
        }

        @Override
        public final void onLoaded(Object obj) {
            long timestamp = ((ImageInfo) obj).getUpdatedTime();
            // The stored time defaults to 0, so a remote time of 1700 against a stored 0
            // downloads, while 1700 against a stored 1700 keeps the cached file.
            if (timestamp != AppInitializer.getLong(this.key, 0)) {
                TaskPair download = this.loader.download(this.file);
                SaveImageCallback callback = new ImageTaskSaveCallback(this, this.key, timestamp, this.imageView, this.file);
                download.successListeners.add(null, null, callback);
                download.failureListeners.add(null, null, new ErrorLogListener());
            }
        }
    }

    /**
     * Success listener for the download, carrying the updated time that triggered it.
     */
    public class SaveImageCallback<S> implements SuccessListener {
        public File file;
        public ImageView imageView;
        public String key;
        public long timestamp;

        public SaveImageCallback(String key, long timestamp, ImageView imageView, File file) {
            this.key = key;
            this.timestamp = timestamp;
            this.imageView = imageView;
            this.file = file;
        }

        @Override
        public final void onLoaded(Object obj) {
            FileDownload.ImageResult result = (FileDownload.ImageResult) obj;
            // The time is saved only after the download succeeds, so a failed download is retried
            // the next time the row is bound.
            AppInitializer.putLong(this.key, this.timestamp);
            // Redraws from the freshly written file, replacing any older cached image shown
            // earlier.
            this.imageView.setImageDrawable(Drawable.createFromPath(this.file.getAbsolutePath()));
        }
    }
}
