/*
 * Backs a list of CustomEntry rows, each with a favorite star. The constructor reads the saved
 * favorites and sets enabled on each entry whose itemId is stored. The star's handler flips
 * enabled, updates the shared favorites list and shows a toast. Icons follow a set path: the
 * cached file is shown first, then IconDownloadCallback checks the remote timestamp and may
 * download a newer file, which IconLoadedCallback shows if the row still has the same key.
 * expandedRows keeps open panels by position across view recycling.
 */
package com.SolbeTia.defaults.browser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.SolbeTia.qrcodebarcodereader.R;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class ItemListAdapter
  extends ArrayAdapter implements View.OnClickListener {
  /**
   * Read by getCount, getItem and getView; the same list object is passed to the superclass.
   */
  public List<CustomEntry> items;
  /**
   * Starts as the very same list as items, so marking favorites through it marks the shown
   * entries.
   */
  public List<CustomEntry> visibleItems;
  public Context context;
  public storage.RequestBuilder imageLoader;
  /**
   * In-memory copy of the stored favorites; the star handler adds to it and saves it, or hands it
   * to FavoritesStore.removeFavorite.
   */
  public LinkedList<CustomEntry> favorites;

  /**
   * Name to checked flag, written through setChecked.
   */
  public HashMap<String, Boolean> checkedNames;
  /**
   * Row position to whether its more-info panel is open.
   */
  public HashMap<Integer, Boolean> expandedRows;

  public ItemListAdapter(Context context, List items) {
    super(context, R.layout.rowitemb, items);
    this.checkedNames = new HashMap<String, Boolean>();
    this.expandedRows = new HashMap<Integer, Boolean>();

    this.items = items;
    this.visibleItems = items;
    this.context = context;

    storage.AppServices services = storage.AppServices.getInstance();
    this.imageLoader = services.getRoot();

    this.favorites = FavoritesStore.readFavorites();

    // Mark the entries that are already stored as favorites
    for (CustomEntry item : this.visibleItems) {
      // Example: stored favorites with itemIds 3 and 7 set enabled on the entries with itemId 3 or
      // 7; every other entry keeps its own enabled value.
      for (int j = 0; j < this.favorites.size(); j++) {
        if (item.itemId == this.favorites.get(j).itemId) {
          item.enabled = Boolean.valueOf(true);
          break;
        }
      }
    }
  }

  public final void setChecked(String name, Boolean checked) {
    this.checkedNames.put(name, checked);
  }

  public final int getCount() {
    return this.items.size();
  }

  public final Object getItem(int position) {
    return this.items.get(position);
  }

  /**
   * Child views are found once per inflated row and kept in a ViewHolder set as its tag. The
   * listeners are set on every call because they capture this call's entry, holder and position.
   */
  public final View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    View rowView;
    final CustomEntry entry = this.items.get(position);

    if (convertView == null) {
      holder = new ViewHolder();

      LayoutInflater inflater = LayoutInflater.from(getContext());
      rowView = inflater.inflate(R.layout.rowitemb, parent, false);
      holder.nameView = (TextView)rowView.findViewById(R.id.name);
      holder.typeView = (TextView)rowView.findViewById(R.id.type);
      holder.timeoutView = (TextView)rowView.findViewById(R.id.timeout);
      holder.amountView = (TextView)rowView.findViewById(R.id.amount);
      holder.iconView = (ImageView)rowView.findViewById(R.id.item_icon);
      holder.moreButton = (ImageView)rowView.findViewById(R.id.item_more);
      holder.moreInfo = (LinearLayout)rowView.findViewById(R.id.moreinfo);
      holder.descView = (TextView)rowView.findViewById(R.id.desc);
      RelativeLayout mainLayout = (RelativeLayout)rowView.findViewById(R.id.mainlayout);
      holder.favButton = (ImageView)rowView.findViewById(R.id.imageFavs);
      holder.favAddView = (TextView)rowView.findViewById(R.id.favadd);
      rowView.setTag(holder);
    }
    else {
      holder = (ViewHolder)convertView.getTag();
      rowView = convertView;
    }

    storage.RequestBuilder loader = this.imageLoader;
    // For extra "Wifi" the remote path is pictures/icon_wifi.png and the local key and file name
    // are icon_wifi.
    String picUrl = "pictures/icon_" + entry.extra.toLowerCase() + ".png";
    final String key = "icon_" + entry.extra.toLowerCase();

    // Any exception in the icon setup is dropped, so the rest of the row is still filled.
    try {
      final ImageView targetView = holder.iconView;

      if (loader != null) {
        storage.RequestBuilder newLoader = loader.child(picUrl);

        // Show the cached icon right away, the remote check below refreshes it when needed. A
        // recycled row shows no icon until this entry's one is at hand, and notes its key so a
        // late callback for the previous entry leaves it alone.
        final File iconFile = new File((core.AppContext.context.getFilesDir()) + "/" + key);
        targetView.setTag(R.id.item_icon, key);
        if (iconFile.exists()) {
          Drawable drawable = Drawable.createFromPath(iconFile.getAbsolutePath());
          targetView.setScaleType(ImageView.ScaleType.FIT_XY);
          targetView.setImageDrawable(drawable);
        } else {
          targetView.setImageDrawable(null);
        }

        // When the info arrives, ItemIconDownloadCallback decides whether to download; an error
        // goes to IconInfoErrorListener.
        tasks.Task task = newLoader.fetchInfo();
        task.addSuccessListener(tasks.Priority.DEFAULT, new ItemIconDownloadCallback(this, newLoader, key, iconFile, targetView));

        task.addErrorListener(new IconInfoErrorListener()); }

    } catch (Exception e) {}

    holder.nameView.setText(entry.title);

    // A blank field hides its view instead of showing whitespace.
    if (entry.extra.trim().length() > 0) {
      holder.typeView.setText(entry.extra);
      holder.typeView.setVisibility(View.VISIBLE);
    } else {
      holder.typeView.setVisibility(View.GONE);
    }

    // logoUrl and imageUrl are trimmed with no null check, so both must be non-null here; logoUrl
    // is shown followed by the fixed text "Min.".
    if (entry.logoUrl.trim().length() > 0) {
      holder.timeoutView.setText(String.format("%s %s", new Object[] { entry.logoUrl, "Min." }));
      holder.timeoutView.setVisibility(View.VISIBLE);
    } else {
      holder.timeoutView.setVisibility(View.GONE);
    }

    if (entry.imageUrl.trim().length() > 0) {
      holder.amountView.setText(entry.imageUrl);
      holder.amountView.setVisibility(View.VISIBLE);
    } else {
      holder.amountView.setVisibility(View.GONE);
    }

    holder.iconView.setOnClickListener(this);

    if (entry.description.trim().length() > 0) {
      holder.descView.setText(entry.description);
      holder.descView.setVisibility(View.VISIBLE);
      holder.moreButton.setVisibility(View.VISIBLE);
    } else {
      holder.descView.setVisibility(View.GONE);
      holder.moreButton.setVisibility(View.GONE);
    }

    // enabled must be non-null; it picks both the star image and the add or remove label.
    if (entry.enabled.booleanValue()) {
      holder.favButton.setImageResource(android.R.drawable.btn_star_big_on);
      holder.favAddView.setText(this.context.getResources().getText(R.string.favs_remove_from));
    } else {
      holder.favButton.setImageResource(android.R.drawable.btn_star_big_off);
      holder.favAddView.setText(this.context.getResources().getText(R.string.favs_add_to));
    }

    // enabled is flipped on the entry itself, so a recycled row shows the right star when getView
    // reads it back.
    holder.favButton.setOnClickListener(new View.OnClickListener()
    {
          public final void onClick(View view) {
            if (entry.enabled.booleanValue()) {
              entry.enabled = Boolean.valueOf(false);
              holder.favButton.setImageResource(android.R.drawable.btn_star_big_off);
              // Removal from the list and storage is left to FavoritesStore.removeFavorite.
              FavoritesStore.removeFavorite(ItemListAdapter.this.favorites, entry);

              ui.ToastMaker.makeText((ItemListAdapter.this.context), ItemListAdapter.this.context.getResources().getString(R.string.favs_remove), Toast.LENGTH_SHORT).show();
            }
            else {
              entry.enabled = Boolean.valueOf(true);

              holder.favButton.setImageResource(android.R.drawable.btn_star_big_on);

              // The entry is added and saved only when no stored favorite shares its itemId, so a
              // second add does not duplicate it; the toast shows either way.
              LinkedList<CustomEntry> favorites = ItemListAdapter.this.favorites;
              boolean alreadyStored = false;
              for (CustomEntry fav : favorites) {
                if (fav.itemId == entry.itemId) {
                  alreadyStored = true;
                  break;
                }
              }

              if (!alreadyStored) {
                favorites.add(entry);

                FavoritesStore.saveFavorites(favorites);
              }

              ui.ToastMaker.makeText((ItemListAdapter.this.context), ItemListAdapter.this.context.getResources().getString(R.string.favs_add), Toast.LENGTH_SHORT).show();
            }
          }
        });

    // Read by onClick to find the tapped row; it is separate from the keyed R.id.item_icon tag.
    holder.iconView.setTag(Integer.valueOf(position));

    // The new state is stored under this row's position so a later getView restores it.
    holder.moreButton.setOnClickListener(new View.OnClickListener()
    {
          public final void onClick(View view) {
            if (holder.moreInfo.getVisibility() == View.VISIBLE)
            {
              holder.moreInfo.setVisibility(View.GONE);
              ItemListAdapter.this.expandedRows.put(Integer.valueOf(position), Boolean.valueOf(false));
            }
            else
            {
              holder.moreInfo.setVisibility(View.VISIBLE);
              ItemListAdapter.this.expandedRows.put(Integer.valueOf(position), Boolean.valueOf(true));
            }
          }
        });

    // A missing entry counts as collapsed; the reset is needed because a recycled view may still
    // show another row's panel.
    if (this.expandedRows.get(Integer.valueOf(position)) != null && this.expandedRows.get(Integer.valueOf(position)).booleanValue()) {
      holder.moreInfo.setVisibility(View.VISIBLE);
    }
    else {
      holder.moreInfo.setVisibility(View.GONE);
    }

    return rowView;
  }

  /**
   * The position comes from the icon's tag set in getView; the context must be a BActivity or the
   * cast fails.
   */
  public final void onClick(View v) {
    int position = ((Integer)v.getTag()).intValue();

    CustomEntry entry = this.items.get(position);
    ((BActivity) this.context).openSite(entry);
  }

  /**
   * Child views of one row, stored as that row's tag.
   */
  public static final class ViewHolder
  {
    public TextView nameView;

    public TextView typeView;

    public TextView timeoutView;

    public TextView descView;

    public TextView amountView;

    public ImageView iconView;

    public ImageView moreButton;

    public LinearLayout moreInfo;

    public ImageView favButton;

    public TextView favAddView;
  }

  /**
   * Runs once the icon file has been downloaded.
   */
  public class IconLoadedCallback<S>
    implements tasks.SuccessListener
  {
    public File file;

    public ImageView view;

    /**
     * Remote timestamp of the downloaded icon; saved under key so the next check skips an
     * unchanged icon.
     */
    public long timestamp;

    public String key;

    public IconLoadedCallback(String key, long timestamp, ImageView view, File file)
    {
      this.key = key;
      this.timestamp = timestamp;
      this.view = view;
      this.file = file;
    }

    @Override
    public final void onSuccess(Object result) {
      storage.FileDownload.ImageResult imageResult = (storage.FileDownload.ImageResult) result;
      // Saved before the tag check, so the timestamp is kept even when the row now shows another
      // entry.
      core.AppInitializer.putLong(this.key, this.timestamp);
      // The row may have been recycled for another entry since the check began.
      if (!this.key.equals(this.view.getTag(R.id.item_icon))) {
        return;
      }
      Drawable drawable = Drawable.createFromPath(this.file.getAbsolutePath());
      this.view.setScaleType(ImageView.ScaleType.FIT_XY);
      this.view.setImageDrawable(drawable);
    }
  }

  /**
   * Receives the remote icon info once fetchInfo succeeds.
   */
  public class IconDownloadCallback<S> implements tasks.SuccessListener {
    public File file;
    /**
     * Preference key and local file name, such as icon_wifi.
     */
    public String name;
    public ImageView view;
    public storage.RequestBuilder loader;

    public IconDownloadCallback(storage.RequestBuilder loader, String name, File file, ImageView view) {
      this.loader = loader;
      this.name = name;
      this.file = file;
      this.view = view;
    }

    // Enclosing adapter, needed by callbacks built from this one outside the adapter
    ItemListAdapter adapter() {
      return ItemListAdapter.this;
    }

    @Override
    public final void onSuccess(Object result) {
      storage.ImageInfo info = (storage.ImageInfo) result;
      // With nothing stored the default 0 is compared, so a first check downloads unless the
      // remote timestamp is also 0.
      long timeStamp = info.getTimestamp();
      // Download the icon only when the remote one changed since the stored timestamp
      if (timeStamp != core.AppInitializer.getLong(this.name, Long.valueOf(0))) {
        // Downloads into the file getView reads; success goes to ItemIconLoadedCallback with this
        // timeStamp, failure to IconDownloadErrorListener.
        storage.TaskPair taskPair = this.loader.download(this.file);
        tasks.SuccessListener loadedListener = new ItemIconLoadedCallback(this, this.name, timeStamp, this.view, this.file);
        taskPair.successListeners.add(null, null, loadedListener);

        final IconDownloadErrorListener errorListener = new IconDownloadErrorListener();
        taskPair.failureListeners.add(null, null, errorListener);
      }
    }
  }
}
