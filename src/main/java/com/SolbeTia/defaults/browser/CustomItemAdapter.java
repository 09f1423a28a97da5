/*
 * Backs a list of user-defined entries. getView fills each recycled row from a CustomEntry. add
 * and the row's delete button change the shared items list, save it whole through
 * FavoritesStore.saveCustoms and redraw. Each icon is cached as a file named "icon_" plus the
 * lowercased extra field: getView shows that file at once, then asks the remote loader for the
 * icon's info. CustomIconDownloadCallback downloads only when the remote timestamp differs from
 * the stored one, and CustomIconLoadedCallback saves the timestamp and shows the file if the row
 * still carries that key.
 */
package com.SolbeTia.defaults.browser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.SolbeTia.qrcodebarcodereader.R;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;

public final class CustomItemAdapter
  extends ArrayAdapter
  implements View.OnClickListener
{
  /**
   * The same list object handed to the ArrayAdapter superclass; add and delete change it in place
   * and then save it.
   */
  public LinkedList<CustomEntry> items;
  public Context ctx;

  /**
   * Row position to whether its more-info panel is open, so a recycled view is set to the right
   * state; delete renumbers it.
   */
  public HashMap<Integer, Boolean> expandedRows;


  /**
   * Root request from storage.AppServices; getView derives one child request per icon path, and
   * shows no icon when this is null.
   */
  public storage.RequestBuilder imageLoader;


  public CustomItemAdapter(Context context, LinkedList<CustomEntry> items)
  {
    super(context, R.layout.rowitemcustom, items);
    this.expandedRows = new HashMap<Integer, Boolean>();
    this.items = items;
    this.ctx = context;


    this.imageLoader = storage.AppServices.getInstance().getRoot();
  }


  /**
   * The object must be a CustomEntry or the cast throws ClassCastException. The whole list is
   * saved before the list view is told to redraw.
   */
  public final void add(Object object)
  {
    CustomEntry item = (CustomEntry)object;
    this.items.add(item);
    FavoritesStore.saveCustoms(this.items);
    notifyDataSetChanged();
  }


  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int position) {
    return this.items.get(position);
  }


  /**
   * Child views are looked up once per inflated row and kept in a CustomViewHolder set as its tag.
   * Listeners are set again on every call because they capture this call's entry and position.
   */
  public final View getView(final int position, View convertView, ViewGroup parent)
  {
    final CustomEntry entry = this.items.get(position);
    final CustomViewHolder viewHolder;
    if (convertView == null) {
      viewHolder = new CustomViewHolder();


      LayoutInflater inflater = LayoutInflater.from(getContext());
      convertView = inflater.inflate(R.layout.rowitemcustom, parent, false);

      viewHolder.nameView = (TextView)convertView.findViewById(R.id.name);
      viewHolder.typeView = (TextView)convertView.findViewById(R.id.type);
      viewHolder.timeoutView = (TextView)convertView.findViewById(R.id.timeout);
      viewHolder.amountView = (TextView)convertView.findViewById(R.id.amount);
      viewHolder.iconView = (ImageView)convertView.findViewById(R.id.item_icon);
      viewHolder.moreButton = (ImageView)convertView.findViewById(R.id.item_more);
      viewHolder.moreInfo = (LinearLayout)convertView.findViewById(R.id.moreinfo);
      viewHolder.descView = (TextView)convertView.findViewById(R.id.desc);
      RelativeLayout mainLayout = (RelativeLayout)convertView.findViewById(R.id.mainlayout);

      viewHolder.deleteButton = (Button)convertView.findViewById(R.id.delete);
      // A null transformation method shows the button text as written, without the default
      // all-caps.
      viewHolder.deleteButton.setTransformationMethod(null);

      convertView.setTag(viewHolder);

    } else {
      viewHolder = (CustomViewHolder)convertView.getTag();
    }


    storage.RequestBuilder loader = this.imageLoader;
    // For extra "Wifi" the remote path is pictures/icon_wifi.png, and the preference key and local
    // file name are both icon_wifi.
    String picPath = "pictures/icon_" + entry.extra.toLowerCase() + ".png";
    final String key = "icon_" + entry.extra.toLowerCase();

    // Any exception in the icon setup is dropped, so the text fields below are still filled.
    try {
      final ImageView iconImage = viewHolder.iconView;


      if (loader != null) {
        final storage.RequestBuilder childLoader = loader.child(picPath);

        // Show the cached icon right away, the remote check below refreshes it when needed. A
        // recycled row shows no icon until this entry's one is at hand, and notes its key so a
        // late callback for the previous entry leaves it alone.
        final File iconFile = new File(core.AppContext.context.getFilesDir() + "/" + key);
        iconImage.setTag(R.id.item_icon, key);
        if (iconFile.exists()) {
          Drawable drawable = Drawable.createFromPath(iconFile.getAbsolutePath());
          iconImage.setScaleType(ImageView.ScaleType.FIT_XY);
          iconImage.setImageDrawable(drawable);
        } else {
          iconImage.setImageDrawable(null);
        }


        // When the info arrives, CustomRowIconDownloadCallback decides whether to download; an
        // error goes to IconInfoErrorListener.
        tasks.Task task = childLoader.fetchInfo();
        task.addSuccessListener(tasks.Priority.DEFAULT, new CustomRowIconDownloadCallback(this, childLoader, key, iconFile, iconImage));
        task.addErrorListener(new IconInfoErrorListener());
      }
    } catch (Exception e) {}

    viewHolder.nameView.setText(entry.title);

    // trim makes a whitespace-only extra count as blank and hide the label.
    if (entry.extra.trim().length() > 0) {
      viewHolder.typeView.setText(entry.extra);
      viewHolder.typeView.setVisibility(View.VISIBLE);
    }
    else {
      viewHolder.typeView.setVisibility(View.GONE);
    }

    // logoUrl is joined with a space to the R.string.minutes text; null or blank hides the label.
    if ((entry.logoUrl != null) && (entry.logoUrl.trim().length() > 0)) {
      viewHolder.timeoutView.setText(String.format("%s %s", new Object[] { entry.logoUrl, this.ctx.getString(R.string.minutes) }));
      viewHolder.timeoutView.setVisibility(View.VISIBLE);
    }
    else {
      viewHolder.timeoutView.setVisibility(View.GONE);
    }


    if ((entry.imageUrl != null) && (entry.imageUrl.trim().length() > 0)) {
      viewHolder.amountView.setText(entry.imageUrl);
      viewHolder.amountView.setVisibility(View.VISIBLE);
    }
    else {
      viewHolder.amountView.setVisibility(View.GONE);
    }

    // Icon taps reach this adapter's onClick, which reads the row position from the tag set
    // further down.
    viewHolder.iconView.setOnClickListener(this);


    if (entry.description.trim().length() > 0) {
      viewHolder.descView.setText(entry.description);
      viewHolder.descView.setVisibility(View.VISIBLE);
      viewHolder.moreButton.setVisibility(View.VISIBLE);
    }
    else {
      viewHolder.descView.setVisibility(View.GONE);
      viewHolder.moreButton.setVisibility(View.GONE);
    }



    // Remove Button Click

    (viewHolder.deleteButton).setOnClickListener(new View.OnClickListener() {

      // Removes the entry by equals, saves the remaining list, then refreshes the rows. The
      // expanded states of the rows below move up with them.
      public final void onClick(View view) {

        items.remove(entry);
        HashMap<Integer, Boolean> shifted = new HashMap<Integer, Boolean>();
        // Example: deleting row 2 while rows 1 and 4 are open keeps 1, moves 4 to 3 and drops 2's
        // own state.
        for (Integer row : expandedRows.keySet()) {
          if (row != position) shifted.put(row > position ? row - 1 : row, expandedRows.get(row));
        }
        expandedRows = shifted;
        FavoritesStore.saveCustoms(items);
        notifyDataSetChanged();
      }
    });


    // This plain tag is stored apart from the keyed R.id.item_icon tag, so the position and the
    // icon key sit on one view side by side.
    viewHolder.iconView.setTag(Integer.valueOf(position));


    // The new state is recorded under this row's position so the next getView keeps it.
    viewHolder.moreButton.setOnClickListener(new View.OnClickListener() {

      public final void onClick(View view) {

        if (viewHolder.moreInfo.getVisibility() == View.VISIBLE) {

          viewHolder.moreInfo.setVisibility(View.GONE);
          expandedRows.put(Integer.valueOf(position), Boolean.valueOf(false));
        }
        else {

          viewHolder.moreInfo.setVisibility(View.VISIBLE);
          expandedRows.put(Integer.valueOf(position), Boolean.valueOf(true));
        }
      }
    });



    // A missing entry counts as collapsed; the reset is needed because a recycled view may still
    // show another row's panel.
    if ((this.expandedRows.get(Integer.valueOf(position)) != null) && (this.expandedRows.get(Integer.valueOf(position)).booleanValue())) {

      viewHolder.moreInfo.setVisibility(View.VISIBLE);
    }
    else {

      viewHolder.moreInfo.setVisibility(View.GONE);
    }


    return convertView;
  }



  /**
   * The position comes from the icon's tag set in getView; the context must be a BActivity or the
   * cast fails.
   */
  public final void onClick(View v)
  {
    int position = ((Integer)v.getTag()).intValue();

    CustomEntry entry = this.items.get(position);
    ((BActivity) this.ctx).openSite(entry);
  }



  public static final class CustomViewHolder
  {
    public TextView nameView;

    public TextView typeView;

    public TextView timeoutView;

    public TextView descView;

    public TextView amountView;

    public ImageView iconView;

    public ImageView moreButton;

    public LinearLayout moreInfo;

    public Button deleteButton;
  }



  /**
   * Runs once the icon file has been downloaded.
   */
  public class CustomIconLoadedCallback<S>
    implements tasks.SuccessListener
  {
    public File file;

    public ImageView view;

    public long timestamp;

    public String key;

    public CustomIconLoadedCallback(String key, long timestamp, ImageView view, File file)
    {
      this.key = key;
      this.timestamp = timestamp;
      this.view = view;
      this.file = file;
    }


    @Override
    public final void onSuccess(Object result) {
      storage.FileDownload.ImageResult imageResult = (storage.FileDownload.ImageResult) result;
      // The timestamp is saved before the tag check, so it is kept even when the row has moved to
      // another entry.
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
  public class CustomIconDownloadCallback<S>
    implements tasks.SuccessListener
  {
    public File file;

    public String name;

    public ImageView view;
    public storage.RequestBuilder loader;

    public CustomIconDownloadCallback(storage.RequestBuilder loader, String name, File file, ImageView view)
    {
      this.loader = loader;
      this.name = name;
      this.file = file;
      this.view = view;
    }

    // Enclosing adapter, needed by callbacks built from this one outside the adapter
    CustomItemAdapter adapter() {
      return CustomItemAdapter.this;
    }

    @Override
    public final void onSuccess(Object result) {
      storage.ImageInfo info = (storage.ImageInfo) result;
      // With nothing stored the default 0 is compared, so a first check downloads unless the
      // remote timestamp is also 0.
      long timeStamp = info.getTimestamp();
      // Download the icon only when the remote one changed since the stored timestamp
      if (timeStamp != core.AppInitializer.getLong(this.name, Long.valueOf(0))) {
        // Downloads into the same file getView reads; success goes to CustomRowIconLoadedCallback
        // with this timeStamp, failure to IconDownloadErrorListener.
        storage.TaskPair taskPair = this.loader.download(this.file);
        tasks.SuccessListener loadedListener = new CustomRowIconLoadedCallback(this, this.name, timeStamp, this.view, this.file);
        taskPair.successListeners.add(null, null, loadedListener);

        final IconDownloadErrorListener errorListener = new IconDownloadErrorListener();
        taskPair.failureListeners.add(null, null, errorListener);
      }
    }
  }

}
