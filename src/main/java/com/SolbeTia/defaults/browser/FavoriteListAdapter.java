/*
 * Backs the favourites list: each CustomEntry is bound to a recycled row with title, type,
 * timeout, amount and description, a star that adds or removes the favourite, and an icon shown
 * from a local file and refreshed through callbacks. applyPrefixFilter narrows allItems into items
 * using prefixVisibility, and getCount, getItem, getView and onClick all index items. The icon
 * refresh runs in two steps: IconDownloadCallback compares the reported timestamp with the stored
 * one and starts a file fetch, whose IconLoadedCallback saves the timestamp and redraws the row if
 * it still shows that entry. A tap on a row's icon opens the entry through BActivity.openSite.
 */
package com.SolbeTia.defaults.browser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.SolbeTia.qrcodebarcodereader.R;

import core.AppContext;
import core.AppInitializer;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Adapter with two lists: allItems holds every entry, and items holds the subset currently shown
 * after the prefix filter.
 */
public final class FavoriteListAdapter extends ArrayAdapter
        implements View.OnClickListener
{
    /**
     * Used for string resources and, in onClick, cast to BActivity, so the adapter must be built
     * with a BActivity for icon taps to work.
     */
    public Context context;
    /**
     * The list on screen; every position given to getView and onClick indexes this list, not
     * allItems.
     */
    public LinkedList<CustomEntry> items;
    /**
     * Obtained once in the constructor; when it is null, getView skips all icon work and binds
     * only the text fields.
     */
    public cb.j_2 imageCache;
    /**
     * Keyed by the two-letter lowercase prefix of extra. A prefix with no entry here counts as
     * visible.
     */
    public HashMap<String, Boolean> prefixVisibility = new HashMap<String, Boolean>();
    /**
     * Expanded state of each "more info" panel, keyed by row position rather than by entry, so the
     * state stays with the position when the list changes.
     */
    public HashMap<Integer, Boolean> expandedRows = new HashMap<Integer, Boolean>();
    /**
     * Full list that filtering and star removal work from; it is replaced by a fresh
     * FavoritesStore.readFavorites result whenever a favourite is removed.
     */
    public LinkedList<CustomEntry> allItems;

    /**
     * Caches a row's child views on the row's tag, so a recycled row needs no findViewById calls.
     */
    public static final class ViewHolder {
        public TextView nameView;
        public TextView typeView;
        public TextView timeoutView;
        public TextView amountView;
        public TextView descView;
        public TextView favText;
        public ImageView favIcon;
        /**
         * Also carries two tags of its own: the row position as the plain tag for onClick, and the
         * icon name under R.id.item_icon for the late-callback check.
         */
        public ImageView itemIcon;
        public ImageView moreButton;
        public LinearLayout moreInfoLayout;
    }

    /**
     * items and allItems start as the same list. applyPrefixFilter later gives items a list of its
     * own.
     */
    public FavoriteListAdapter(Context context, LinkedList<CustomEntry> i) {
        // The layout id given to the superclass is not the one the getView override inflates,
        // since that override builds its rows itself.
        super(context, R.layout.rowitem, i);
        items = i;
        allItems = i;
        this.context = context;
        // May be null; getView checks this before any icon work.
        imageCache = cb.c_2.a().c();
    }

    /**
     * Rebuilds items from allItems, and entries with an empty extra are never kept. The prefix is
     * the first two lowercase letters, except that any extra starting "usdc" maps to "dc": "EURO"
     * gives "eu", "USDC" gives "dc".
     */
    public final void applyPrefixFilter() {
        // A new list is built on each call, so filtering never removes anything from allItems and
        // items stops sharing storage with it.
        items = new LinkedList<CustomEntry>();
        boolean visible;

        for (int i = 0; i < allItems.size(); i++) {
            // Skipping empty extras before the prefix is cut keeps substring away from length 0; a
            // one-letter extra such as "X" gives the prefix "x" through Math.min.
            if (allItems.get(i).extra.length() > 0) {
                String prefix = allItems.get(i).extra.toLowerCase().startsWith("usdc") ? "dc" : allItems.get(i).extra.toLowerCase().substring(0, Math.min(2, allItems.get(i).extra.length()));
                // A missing key, or a key stored with a null value, counts as visible, so only
                // prefixes set to false are hidden; with {"eu": false}, "EURO" is dropped while
                // "GBP" (prefix "gb") stays.
                if (prefixVisibility.get(prefix)==null)
                    visible = true;
                else
                    visible = prefixVisibility.get(prefix);

                // The visibility result is also written back onto the entry itself.
                allItems.get(i).visible = visible;

                if (visible) {

                    items.add(allItems.get(i));
                }
            }
        }
    }

    /**
     * The change takes effect only on the next applyPrefixFilter call.
     */
    public final void setPrefixVisible(String prefix, Boolean visible) {
        // Keys must be in the lowercase two-letter form applyPrefixFilter computes, such as "dc"
        // for USDC entries; a key in any other case never matches.
        prefixVisibility.put(prefix, visible);
    }

    @Override
    public final int getCount() {
        // Counts the filtered list, so the ListView only ever sees visible entries.
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final View getView(final int i, View convertView, ViewGroup parent) {
        View row;
        ViewHolder vh;
        final CustomEntry item = items.get(i);

        // Views are recycled, so every field of the holder is reset below on each bind and nothing
        // from a previous row shows through.
        if (convertView == null) {
            vh = new ViewHolder();
            // attachToRoot is false because the ListView adds the returned row itself.
            row = LayoutInflater.from(getContext()).inflate(R.layout.rowitemb, parent, false);
            vh.nameView = (TextView) row.findViewById(R.id.name);
            vh.typeView = (TextView) row.findViewById(R.id.type);
            vh.timeoutView = (TextView) row.findViewById(R.id.timeout);
            vh.amountView = (TextView) row.findViewById(R.id.amount);
            vh.itemIcon = (ImageView) row.findViewById(R.id.item_icon);
            vh.moreButton = (ImageView) row.findViewById(R.id.item_more);
            vh.moreInfoLayout = (LinearLayout) row.findViewById(R.id.moreinfo);
            vh.descView = (TextView) row.findViewById(R.id.desc);
            RelativeLayout topLayout = (RelativeLayout) row.findViewById(R.id.mainlayout);
            vh.favIcon = (ImageView)row.findViewById(R.id.imageFavs);
            vh.favText = (TextView)row.findViewById(R.id.favadd);
            // The holder sits on the row view, while the position and icon-name tags set later sit
            // on the icon view, a different view, so they do not clash.
            row.setTag(vh);
        } else {
            row = convertView;
            vh = (ViewHolder) row.getTag();
        }

        // The lookup key and the local file name both use the lowercased extra, so extras
        // differing only in case share one icon.
        String iconPath = "pictures/icon_" + item.extra.toLowerCase() + ".png";
        // The same name is used as the local file name, the preference key for the stored
        // timestamp and the icon view's tag, which keeps all three in step; extra "EURO" gives
        // "icon_euro".
        String name = "icon_" + item.extra.toLowerCase();
        ImageView iconView = vh.itemIcon;

        if (imageCache != null) {
            // Failures anywhere in the icon load are swallowed, so the text fields below are still
            // bound.
            try {
                cb.j_2 iconReference = imageCache.e(iconPath);
                // The file sits directly in the app's files directory under that name, so the same
                // entry finds the same file on every bind.
                File iconFile = new File(AppContext.context.getFilesDir() + "/" + name);
                // A previously saved icon is shown at once, and the lookup below may replace it
                // later. A recycled row shows no icon until this entry's one is at hand, and notes
                // its name so a late callback for the previous entry leaves it alone.
                iconView.setTag(R.id.item_icon, name);
                if (iconFile.exists()) {
                    // Drawable.createFromPath returns null for a file it cannot decode, which
                    // leaves the view empty.
                    Drawable d = Drawable.createFromPath(iconFile.getAbsolutePath());
                    iconView.setScaleType(ScaleType.FIT_XY);
                    iconView.setImageDrawable(d);
                } else {
                    iconView.setImageDrawable(null);
                }

                g7.y_2 futureLookup = iconReference.g();
                // The success handler is given this row's icon view and file, so a later fetch can
                // redraw exactly this row; the error handler added next only prints.
                futureLookup.i(g7.i_2.a, (new FavoriteIconDownloadCallback(this, iconReference, name, iconFile, iconView)));
                futureLookup.f(new FavoriteIconInfoErrorListener());
            } catch (Exception ex) {
            }
        }

        vh.nameView.setText(item.title);
        // Blank here means empty after trimming, so an extra made only of spaces hides the type
        // view, while applyPrefixFilter, which checks only length, still keeps that entry.
        if (item.extra.trim().length() > 0) {
            vh.typeView.setText(item.extra);
            vh.typeView.setVisibility(View.VISIBLE);
        }
        else {
            vh.typeView.setVisibility(View.GONE);
        }
        if (item.logoUrl.trim().length() > 0) {
            // logoUrl is shown as a minute count, e.g. "15" becomes "15" followed by the minutes
            // string.
            vh.timeoutView.setText(String.format("%s %s", item.logoUrl, this.context.getString(R.string.minutes)));
            vh.timeoutView.setVisibility(View.VISIBLE);
        }
        else {
            vh.timeoutView.setVisibility(View.GONE);
        }
        // The imageUrl text goes into the amount view unchanged, with no formatting.
        if (item.imageUrl.trim().length() > 0) {
            vh.amountView.setText(item.imageUrl);
            vh.amountView.setVisibility(View.VISIBLE);
        }
        else {
            vh.amountView.setVisibility(View.GONE);
        }

        // Icon taps go to the adapter's own onClick, which finds the entry from the position tag
        // set further down.
        vh.itemIcon.setOnClickListener(this);
        // The more button appears only when there is a description to expand.
        if (item.description.trim().length() > 0) {
            vh.descView.setText(item.description);
            vh.descView.setVisibility(View.VISIBLE);
            vh.moreButton.setVisibility(View.VISIBLE);
        }
        else {
            vh.descView.setVisibility(View.GONE);
            vh.moreButton.setVisibility(View.GONE);
        }

        // enabled marks the entry as a favourite, and the star and its label follow it.
        if (item.enabled) {
            vh.favIcon.setImageResource(android.R.drawable.btn_star_big_on);
            vh.favText.setText(context.getResources().getText(R.string.favs_remove_from));
        }
        else {
            vh.favIcon.setImageResource(android.R.drawable.btn_star_big_off);
            vh.favText.setText(context.getResources().getText(R.string.favs_add_to));
        }

        // A new listener is attached on every bind and replaces the recycled row's old one; it
        // closes over this bind's item and holder.
        vh.favIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding only flips the flag and the star. Removing deletes the entry from the
                // store, reloads both lists from it and reapplies the prefix filter.
                if (!item.enabled) {
                    item.enabled = true;
                    vh.favIcon.setImageResource(android.R.drawable.btn_star_big_on);
                    sf.a_2.c(context, context.getResources().getString(R.string.favs_add), Toast.LENGTH_SHORT).show();
                }
                else {
                    item.enabled = false;
                    vh.favIcon.setImageResource(android.R.drawable.btn_star_big_off);
                    FavoritesStore.removeFavorite(allItems, item);
                    sf.a_2.c(context, context.getResources().getString(R.string.favs_remove), Toast.LENGTH_SHORT).show();
                    // Assigning both fields the same list makes them share storage again, until
                    // applyPrefixFilter on the next line gives items a list of its own.
                    items = allItems = FavoritesStore.readFavorites();
                    applyPrefixFilter();
                    // Redraws the list, so the removed row disappears and the rows after it move
                    // up one position.
                    notifyDataSetChanged();
                }
            }
        });

        // storing item count index in tag of listener, read back in onClick
        vh.itemIcon.setTag(Integer.valueOf(i));

        // click listener for more information
        vh.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.moreInfoLayout.getVisibility() == View.VISIBLE) {
                    vh.moreInfoLayout.setVisibility(View.GONE);
                    expandedRows.put(i, false);
                } else {
                    vh.moreInfoLayout.setVisibility(View.VISIBLE);
                    expandedRows.put(i, true);
                }
            }
        });

        // Reapplied on every bind because the row may be a recycled one.
        if (expandedRows.get(i) != null && expandedRows.get(i)) {
            vh.moreInfoLayout.setVisibility(View.VISIBLE);
        } else {
            vh.moreInfoLayout.setVisibility(View.GONE);
        }

        return row;
    }

    @Override
    public final void onClick(View view) {
        // The tag holds the row position within items, the filtered list, not within allItems.
        int itemCountIndex = (Integer) view.getTag();
        CustomEntry clickedItem = this.items.get(itemCountIndex);
        ((BActivity) this.context).openSite(clickedItem);
    }

    /**
     * Last step of an icon refresh, built by IconDownloadCallback with the icon name as prefKey
     * and the fetched timestamp as savedTime; b stores the timestamp and redraws the row.
     */
    public class IconLoadedCallback<S> implements g7.e_2 {
        /**
         * The same string as the icon's file name and the icon view's R.id.item_icon tag.
         */
        public String prefKey;
        /**
         * Saved under prefKey when b runs, so a later lookup that reports the same value skips the
         * download.
         */
        public long savedTime;
        public ImageView iconView;
        public File iconFile;

        public IconLoadedCallback(String prefKey, long savedTime, ImageView iconView, File iconFile) {
            this.prefKey = prefKey;
            this.savedTime = savedTime;
            this.iconView = iconView;
            this.iconFile = iconFile;
        }

        @Override
        public final void b(Object o) {
            // The timestamp is stored before the image is reloaded from iconFile.
            AppInitializer.putLong(this.prefKey, this.savedTime);
            // The row may have been recycled for another entry since the lookup began.
            if (!this.prefKey.equals(iconView.getTag(R.id.item_icon))) {
                return;
            }
            // The image is read back from iconFile on disk, the same file getView shows on later
            // binds.
            Drawable newD = Drawable.createFromPath(iconFile.getAbsolutePath());
            iconView.setScaleType(ScaleType.FIT_XY);
            iconView.setImageDrawable(newD);
        }
    }

    /**
     * First step of an icon refresh, handed to the lookup that getView starts; it carries what the
     * later steps need, namely the reference, the preference key, the target file and the view.
     */
    public class IconDownloadCallback<S> implements g7.e_2 {
        /**
         * The reference getView obtained from imageCache.e(iconPath); it is used again here to
         * fetch the file.
         */
        public cb.j_2 cache;
        public String prefKey;
        public File iconFile;
        public ImageView iconView;

        public IconDownloadCallback(cb.j_2 cache, String prefKey, File iconFile, ImageView iconView) {
            this.cache = cache;
            this.prefKey = prefKey;
            this.iconFile = iconFile;
            this.iconView = iconView;
        }

        // Enclosing adapter, needed by the callback built from this one outside the adapter
        FavoriteListAdapter adapter() {
            return FavoriteListAdapter.this;
        }

        @Override
        public final void b(Object o) {
            // The argument is cast to cb.i_2, so an object of any other type throws
            // ClassCastException here.
            long timeStamp = ((cb.i_2) o).a();
            // Downloads only when the server timestamp differs from the stored one. With nothing
            // stored the default 0 is compared, so a first lookup fetches unless the timestamp is
            // 0.
            if (timeStamp != AppInitializer.getLong(this.prefKey, Long.valueOf(0L))) {
                // For example, a stored 100 and a reported 250 start a fetch; once the loaded
                // callback has saved 250, the next bind that reports 250 fetches nothing.
                cb.r_2 t = this.cache.f(this.iconFile);
                // The new timestamp is handed to the listener along with the file; it is not
                // stored here.
                t.b.a(null, null, new FavoriteIconLoadedCallback(this, this.prefKey, timeStamp, this.iconView, this.iconFile));
                // The success and error handlers are both attached right after the fetch is set
                // up.
                t.c.a(null, null, new FavoriteIconDownloadErrorListener());
            }
        }
    }
}
