package com.SolbeTia.defaults.browser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.SolbeTia.qrcodebarcodereader.R;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Scanner;

import core.AppContext;
import core.AppInitializer;

/**
 * The in-app browser's screen, in three tabs: the sites of B.enc (downloaded again from the file
 * store when its updated time changes), the favourites with one filter toggle per coin prefix,
 * and the sites the user adds.
 */
public class BActivity extends Activity {
    /** The filter toggles' keys (coin prefixes), in the order of their listeners in onCreate. */
    static final String[] TOGGLE_KEYS = {"ad", "da", "in", "bt", "do", "lt", "et", "us", "dg",
            "xe", "xr", "bc", "bn", "tr", "dc", "li", "ne", "ze"};

    public Context context;
    public MessageHandler handler;
    public ProgressBar progressBar;
    public ListView siteList;
    public ListView favoriteList;
    public ItemListAdapter2 favoriteAdapter;
    public ListView customList;
    public Dialog addDialog;
    public EditText titleInput;
    public EditText urlInput;
    public EditText extraInput;
    /** The site opened from a list. */
    public CustomEntry currentEntry;
    public cb.j_2 configReference;
    /** The downloaded B.enc, the file FavoritesStore.loadConfig reads. */
    public File configFile;
    public long remoteUpdatedTime;
    public boolean actionPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppInitializer.init(getApplicationContext());
        setContentView(R.layout.activity_b);
        handler = new MessageHandler();
        progressBar = findViewById(R.id.progressBar);
        siteList = findViewById(R.id.siteList);
        favoriteList = findViewById(R.id.favoriteList);
        customList = findViewById(R.id.customList);

        // The last downloaded B.enc is listed at once; a newer copy in the store replaces it.
        showSites();
        configFile = new File(getFilesDir(), "B.enc");
        configReference = cb.c_2.a().c().e("B.enc");
        configReference.g().i(g7.i_2.a, new WebConfigCallback(this, handler)).f(new IgnoreErrorCallback());

        showFavorites();
        CompoundButton.OnCheckedChangeListener[] listeners = {new AdToggleListener(this),
                new OptionToggleListener(this), new PrefToggleListener1(this), new PrefToggleListener2(this),
                new PrefToggleListener3(this), new PrefToggleListener4(this), new PrefToggleListener5(this),
                new PrefToggleListener6(this), new PrefToggleListener7(this), new PrefToggleListener8(this),
                new PrefToggleListener9(this), new CategoryToggleListenerA(this), new CategoryToggleListenerB(this),
                new CategoryToggleListenerC(this), new CategoryToggleListenerD(this), new CategoryToggleListenerE(this),
                new CategoryToggleListenerF(this), new CategoryToggleListenerG(this)};
        LinearLayout filters = findViewById(R.id.filters);
        for (int i = 0; i < TOGGLE_KEYS.length; i++) {
            CheckBox toggle = new CheckBox(this);
            toggle.setText(TOGGLE_KEYS[i].toUpperCase());
            toggle.setTag(TOGGLE_KEYS[i]);
            toggle.setChecked(AppInitializer.getBoolean(TOGGLE_KEYS[i], true));
            toggle.setOnCheckedChangeListener(listeners[i]);
            filters.addView(toggle);
        }

        customList.setAdapter(new CustomItemAdapter(this, readCustoms()));
        findViewById(R.id.addSite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddDialog();
            }
        });

        View.OnClickListener tabs = new View.OnClickListener() {
            @Override
            public void onClick(View tab) {
                // Each list is built again, so that it follows the stars set in the other.
                if (tab.getId() == R.id.tabSites) {
                    showSites();
                } else if (tab.getId() == R.id.tabFavorites) {
                    showFavorites();
                }
                siteList.setVisibility(tab.getId() == R.id.tabSites ? View.VISIBLE : View.GONE);
                findViewById(R.id.favoritesPanel).setVisibility(tab.getId() == R.id.tabFavorites ? View.VISIBLE : View.GONE);
                findViewById(R.id.customPanel).setVisibility(tab.getId() == R.id.tabCustoms ? View.VISIBLE : View.GONE);
            }
        };
        findViewById(R.id.tabSites).setOnClickListener(tabs);
        findViewById(R.id.tabFavorites).setOnClickListener(tabs);
        findViewById(R.id.tabCustoms).setOnClickListener(tabs);
    }

    /** Lists the sites of B.enc, read again so that their stars follow the stored favourites. */
    void showSites() {
        FavoritesStore.loadConfig();
        if (AppContext.configEntries != null) {
            siteList.setAdapter(new ItemListAdapter(this, Arrays.asList(AppContext.configEntries)));
        }
    }

    /** Lists the stored favourites, less the prefixes whose toggle is off. */
    void showFavorites() {
        favoriteAdapter = new ItemListAdapter2(this, FavoritesStore.readFavorites());
        for (String key : TOGGLE_KEYS) {
            favoriteAdapter.setPrefixVisible(key, AppInitializer.getBoolean(key, true));
        }
        favoriteAdapter.applyPrefixFilter();
        favoriteList.setAdapter(favoriteAdapter);
    }

    /** The sites the user added (files/customsB), or none. */
    static LinkedList<CustomEntry> readCustoms() {
        try (Scanner scanner = new Scanner(new File(AppContext.context.getFilesDir(), "customsB"), "UTF-8")) {
            LinkedList<CustomEntry> customs = new gb.i_2().c(scanner.useDelimiter("\\A").next(), new PageListType());
            return customs != null ? customs : new LinkedList<CustomEntry>();
        } catch (Exception e) {
            return new LinkedList<CustomEntry>();
        }
    }

    /** Opens the add-site dialog; its Add button is enabled while the three fields are filled. */
    void showAddDialog() {
        addDialog = new Dialog(this);
        addDialog.setTitle(R.string.add_site);
        addDialog.setContentView(R.layout.dialog_add_site);
        titleInput = addDialog.findViewById(R.id.titleInput);
        urlInput = addDialog.findViewById(R.id.urlInput);
        extraInput = addDialog.findViewById(R.id.extraInput);
        Button submit = addDialog.findViewById(R.id.submitSite);
        titleInput.addTextChangedListener(new FormFieldsWatcher(this, submit));
        urlInput.addTextChangedListener(new SubmitButtonEnabler(this, submit));
        extraInput.addTextChangedListener(new SubmitButtonEnablerAlt(this, submit));
        submit.setOnClickListener(new SubmitUrlClickListener(this));
        addDialog.findViewById(R.id.cancelSite).setOnClickListener(new DismissClickListener(this));
        addDialog.show();
    }

    /** A filter toggle changed: the favourites of its prefix are shown or hidden. */
    public static void applyToggle(BActivity activity, String key, boolean checked) {
        activity.favoriteAdapter.setPrefixVisible(key, checked);
        activity.favoriteAdapter.applyPrefixFilter();
        activity.favoriteAdapter.notifyDataSetChanged();
    }

    /** applyToggle under another name. */
    public static void onToggleChanged(BActivity activity, String key, boolean checked) {
        applyToggle(activity, key, checked);
    }

    /** applyToggle under another name. */
    public static void toggleCategory(BActivity activity, String key, boolean checked) {
        applyToggle(activity, key, checked);
    }

    /**
     * On the main thread: 1 when the B.enc download starts, 2 when it ends (done or failed; the
     * sites are listed again), 0 with the page-info reply in its data.
     */
    public final class MessageHandler extends Handler {
        MessageHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                progressBar.setVisibility(View.VISIBLE);
            } else if (message.what == 2) {
                progressBar.setVisibility(View.GONE);
                showSites();
            } else if (message.what == 0 && message.getData().getBoolean("result")) {
                Toast.makeText(context, message.getData().getString("data"), Toast.LENGTH_LONG).show();
            }
        }
    }

    /** The page-info request for a site the user added, run on its own thread. */
    public final class PageInfoFetcher implements Runnable {
        public final String url;

        public PageInfoFetcher(String url) {
            this.url = url;
        }

        @Override
        public void run() {
        }
    }
}
