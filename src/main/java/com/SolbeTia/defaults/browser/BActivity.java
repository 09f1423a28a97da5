/*
 * onCreate builds the browser screen. It fills the three lists from FavoritesStore, the customsB
 * file and B.enc, and adds eighteen filter checkboxes whose listeners save their flag and call
 * applyToggle. It also sets up a web panel driven by BlockingWebViewClient and
 * PopupWebChromeClient. The B.enc download reports back through MessageHandler on the main thread,
 * which lists the sites again when the download ends. openSite sets currentEntry, allowedUrlPart
 * and the page, and the pop-up switch's listener reads currentEntry. Back presses walk the web
 * history, close the panel, or need a confirming second press.
 */
package com.SolbeTia.defaults.browser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.SolbeTia.qrcodebarcodereader.R;
import com.google.gson.Gson;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Scanner;

import core.AppContext;
import core.AppInitializer;

/**
 * The in-app browser's screen, in three tabs: the sites of B.enc (downloaded again from the file
 * store when its updated time changes), the favourites with one filter toggle per coin prefix,
 * and the sites the user adds. A site's icon opens it in the web panel over the tabs, with ad
 * blocking, pop-ups asked per site and a floating menu.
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
    public FavoriteListAdapter favoriteAdapter;
    public ListView customList;
    public Dialog addDialog;
    public EditText titleInput;
    public EditText urlInput;
    public EditText extraInput;
    /** The site opened from a list. */
    public CustomEntry currentEntry;
    /**
     * The store reference to B.enc, taken in onCreate.
     */
    public cb.j_2 configReference;
    /** The downloaded B.enc, the file FavoritesStore.loadConfig reads. */
    public File configFile;
    public long remoteUpdatedTime;
    /**
     * While true, the next Back press on the lists finishes the screen through
     * super.onBackPressed().
     */
    public boolean actionPending;

    /** The web panel over the tabs and its web view; webPanelCloser.close() closes it. */
    public View webPanel;
    public WebView webView;
    public final WebPanelCloser webPanelCloser = new WebPanelCloser();
    /** Requests are checked against the ad blocker unless this is set. */
    public boolean blockingDisabled;
    /** Above 1000, the current site's scripts (tags) run when a page has loaded. */
    public int scriptLevel;
    /** Links must contain this (the current site's host) unless the site allows navigation. */
    public String allowedUrlPart;
    /** Each site's pop-up choice, by its link: TRUE allowed, FALSE blocked. */
    public HashMap<String, Boolean> popupPermissions = new HashMap<>();
    public CompoundButton popupBlockedSwitch;
    public WebView popupWebView;
    public AlertDialog popupDialog;
    /** The floating menu: its button fans out the five buttons below. */
    public View menuButton;
    public Animation menuCloseAnimation;
    public boolean menuExpanded;
    public View sideButton;
    public Animation sideButtonAnimation;
    public View nearTopButton;
    public Animation nearTopButtonAnimation;
    public View farTopButton;
    public Animation farTopButtonAnimation;
    public View nearDiagonalButton;
    public Animation nearDiagonalButtonAnimation;
    public View farDiagonalButton;
    public Animation farDiagonalButtonAnimation;
    /** The AdMob banner, shown once it has loaded. */
    public View bannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Called before any stored flags are read below with getBoolean and getString.
        AppInitializer.init(getApplicationContext());
        setContentView(R.layout.activity_b);
        // Created before the download is started at the configReference call, because
        // WebConfigCallback is given this handler.
        handler = new MessageHandler();
        progressBar = findViewById(R.id.progressBar);
        siteList = findViewById(R.id.siteList);
        favoriteList = findViewById(R.id.favoriteList);
        customList = findViewById(R.id.customList);

        // The last downloaded B.enc is listed at once; a newer copy in the store replaces it.
        showSites();
        configFile = new File(getFilesDir(), "B.enc");
        configReference = cb.c_2.a().c().e("B.enc");
        // WebConfigCallback receives the handler, so its results reach the main thread; a failure
        // goes to IgnoreErrorCallback.
        configReference.g().i(g7.i_2.a, new WebConfigCallback(this, handler)).f(new IgnoreErrorCallback());

        // Runs before the toggles are built, because their listeners work on the favoriteAdapter
        // that this call creates.
        showFavorites();
        // The listeners line up with TOGGLE_KEYS by index, so adding a key means adding its
        // listener at the same position.
        CompoundButton.OnCheckedChangeListener[] listeners = {new AdToggleListener(this),
                new DaToggleListener(this), new InToggleListener(this), new BtToggleListener(this),
                new DoToggleListener(this), new LtToggleListener(this), new EtToggleListener(this),
                new UsToggleListener(this), new DgToggleListener(this), new XeToggleListener(this),
                new XrToggleListener(this), new BcToggleListener(this), new BnToggleListener(this),
                new TrToggleListener(this), new DcToggleListener(this), new LiToggleListener(this),
                new NeToggleListener(this), new ZeToggleListener(this)};
        LinearLayout filters = findViewById(R.id.filters);
        for (int i = 0; i < TOGGLE_KEYS.length; i++) {
            CheckBox toggle = new CheckBox(this);
            toggle.setText(TOGGLE_KEYS[i].toUpperCase());
            toggle.setTag(TOGGLE_KEYS[i]);
            // The state is restored before the listener is attached, so it is neither saved again
            // nor applied twice. The default of true matches showFavorites, so with nothing stored
            // every prefix is shown.
            toggle.setChecked(AppInitializer.getBoolean(TOGGLE_KEYS[i], true));
            toggle.setOnCheckedChangeListener(listeners[i]);
            filters.addView(toggle);
        }

        // The added sites are read once here; readCustoms gives an empty list on any read or parse
        // failure.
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
                // All three panels are set from the clicked id, so exactly one panel is visible.
                // The customs tab rebuilds nothing.
                siteList.setVisibility(tab.getId() == R.id.tabSites ? View.VISIBLE : View.GONE);
                findViewById(R.id.favoritesPanel).setVisibility(tab.getId() == R.id.tabFavorites ? View.VISIBLE : View.GONE);
                findViewById(R.id.customPanel).setVisibility(tab.getId() == R.id.tabCustoms ? View.VISIBLE : View.GONE);
            }
        };
        findViewById(R.id.tabSites).setOnClickListener(tabs);
        findViewById(R.id.tabFavorites).setOnClickListener(tabs);
        findViewById(R.id.tabCustoms).setOnClickListener(tabs);

        webPanel = findViewById(R.id.webPanel);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // window.open reaches PopupWebChromeClient.onCreateWindow only with these.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebViewClient(new BlockingWebViewClient(this));
        webView.setWebChromeClient(new PopupWebChromeClient(this));
        popupBlockedSwitch = findViewById(R.id.popupBlockedSwitch);
        // Checking the switch allows the site's pop-ups from then on.
        popupBlockedSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // The key is the open site's link, taken from currentEntry, which openSite sets.
                popupPermissions.put(currentEntry.link, checked);
            }
        });
        menuButton = findViewById(R.id.menuButton);
        menuButton.setOnClickListener(new ExpandMenuClickListener(this));
        menuCloseAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        menuCloseAnimation.setAnimationListener(new AlphaAnimationListener(this));
        // fanButton attaches each listener. hideActionButtons later moves and disables these same
        // five views.
        sideButton = fanButton(R.id.sideButton, new CloseMenuClickListener(this));
        sideButtonAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        nearTopButton = fanButton(R.id.nearTopButton, new ReloadClickListener(this));
        nearTopButtonAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        farTopButton = fanButton(R.id.farTopButton, new WebReloadListener(this));
        farTopButtonAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        nearDiagonalButton = fanButton(R.id.nearDiagonalButton, new BackClickListener(this));
        nearDiagonalButtonAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        farDiagonalButton = fanButton(R.id.farDiagonalButton, new ForwardClickListener(this));
        farDiagonalButtonAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);

        // The banner under the lists, as on the create screens: AdMob's shows once it has loaded.
        if (!AppInitializer.getBoolean("FORCEADSREMOVAL", false) && AppInitializer.getBoolean("ENABLEADS", true)
                && AppInitializer.getBoolean("ADMOB", true)) {
            FrameLayout adContainer = findViewById(R.id.adContainer);
            // Any ADMOB_TYPE other than "smaato", including the default, takes the second branch.
            if (AppInitializer.getString("ADMOB_TYPE", "admob").equals("smaato")) {
                BannerView banner = new BannerView(this);
                banner.loadAd(getString(R.string.smaato_ads), BannerAdSize.XX_LARGE_320x50);
                banner.setEventListener(new NoOpBannerListener());
                adContainer.addView(banner);
            } else {
                z4.f banner = new z4.f(this);
                banner.setAdUnitId(getString(R.string.banner_ad_unit_id));
                banner.setAdSize(z4.e_2.j);
                // INVISIBLE keeps the banner's layout space while it loads.
                banner.setVisibility(View.INVISIBLE);
                bannerView = banner;
                adContainer.addView(banner);
                banner.b(new z4.d_2(new z4.d_2.a_2()));
                banner.setAdListener(new ShowBannerListener(this));
            }
        }
    }

    /** A fan button of the floating menu, with its listener. */
    View fanButton(int id, View.OnClickListener listener) {
        View button = findViewById(id);
        button.setOnClickListener(listener);
        return button;
    }

    /** Opens a site of a list in the web panel. */
    public void openSite(CustomEntry entry) {
        currentEntry = entry;
        allowedUrlPart = Uri.parse(entry.link).getHost();
        webPanel.setVisibility(View.VISIBLE);
        webView.loadUrl(entry.link);
    }

    /**
     * Back goes back a page in the web panel, or closes it with no page left; on the lists a first
     * Back asks for a second one, which leaves the screen within two seconds (ResetFlagTask).
     */
    @Override
    public void onBackPressed() {
        if (webPanel.getVisibility() == View.VISIBLE) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                webPanelCloser.close();
            }
        } else if (actionPending) {
            super.onBackPressed();
        } else {
            actionPending = true;
            Toast.makeText(context, R.string.press_back_again, Toast.LENGTH_SHORT).show();
            handler.postDelayed(new ResetFlagTask(this), 2000);
        }
    }

    /** Closes the web panel, back to the tabs. */
    public final class WebPanelCloser {
        public void close() {
            // Loading is stopped before the panel is hidden, so a page in progress does not keep
            // loading behind the tabs.
            webView.stopLoading();
            webPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Folds the floating menu: hides and disables the five buttons and takes back exactly the
     * margins ExpandMenuClickListener added (right and bottom, in widths and heights of each button).
     */
    public static void hideActionButtons(BActivity activity) {
        View[] buttons = {activity.sideButton, activity.nearTopButton, activity.farTopButton,
                activity.nearDiagonalButton, activity.farDiagonalButton};
        // Each row is {right, bottom} in units of that button's own size. For example, a 100 px
        // tall farTopButton loses (int)(100 * 2.5) = 250 px of bottom margin and nothing on the
        // right.
        double[][] factors = {{1.2, 0.0}, {0.0, 1.2}, {0.0, 2.5}, {1.2, 1.2}, {1.2, 2.5}};
        for (int i = 0; i < buttons.length; i++) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) buttons[i].getLayoutParams();
            params.rightMargin -= (int) (buttons[i].getWidth() * factors[i][0]);
            params.bottomMargin -= (int) (buttons[i].getHeight() * factors[i][1]);
            buttons[i].setLayoutParams(params);
            buttons[i].setVisibility(View.INVISIBLE);
            buttons[i].setClickable(false);
            buttons[i].setEnabled(false);
        }
    }

    /** Lists the sites of B.enc, read again so that their stars follow the stored favourites. */
    void showSites() {
        FavoritesStore.loadConfig();
        // When configEntries is null, the list keeps whatever adapter it had.
        if (AppContext.configEntries != null) {
            // Arrays.asList wraps the array as a fixed-size list instead of copying it.
            siteList.setAdapter(new ItemListAdapter(this, Arrays.asList(AppContext.configEntries)));
        }
    }

    /** Lists the stored favourites, less the prefixes whose toggle is off. */
    void showFavorites() {
        // Each call reads the stored favourites afresh and replaces favoriteAdapter, which
        // applyToggle then works on.
        favoriteAdapter = new FavoriteListAdapter(this, FavoritesStore.readFavorites());
        for (String key : TOGGLE_KEYS) {
            favoriteAdapter.setPrefixVisible(key, AppInitializer.getBoolean(key, true));
        }
        favoriteAdapter.applyPrefixFilter();
        favoriteList.setAdapter(favoriteAdapter);
    }

    /** The sites the user added (files/customsB), or none. */
    static LinkedList<CustomEntry> readCustoms() {
        try (Scanner scanner = new Scanner(new File(AppContext.context.getFilesDir(), "customsB"), "UTF-8")) {
            // The \\A delimiter makes next() return the whole file as one token. An empty file
            // makes next() throw, which lands in the catch and gives an empty list, as does a
            // missing file.
            LinkedList<CustomEntry> customs = new Gson().fromJson(scanner.useDelimiter("\\A").next(), new PageListType());
            return customs != null ? customs : new LinkedList<CustomEntry>();
        } catch (Exception e) {
            return new LinkedList<CustomEntry>();
        }
    }

    /** Opens the add-site dialog; its Add button is enabled while the three fields are filled. */
    void showAddDialog() {
        // Each call builds a new dialog and replaces the input fields that the submit listener
        // reads.
        addDialog = new Dialog(this);
        addDialog.setTitle(R.string.add_site);
        addDialog.setContentView(R.layout.dialog_add_site);
        titleInput = addDialog.findViewById(R.id.titleInput);
        urlInput = addDialog.findViewById(R.id.urlInput);
        extraInput = addDialog.findViewById(R.id.extraInput);
        Button submit = addDialog.findViewById(R.id.submitSite);
        // There is one watcher per field, and all three get the same button, so an edit to any
        // field can re-check all three.
        titleInput.addTextChangedListener(new FormFieldsWatcher(this, submit));
        urlInput.addTextChangedListener(new FormFieldsWatcher(this, submit));
        extraInput.addTextChangedListener(new FormFieldsWatcher(this, submit));
        submit.setOnClickListener(new SubmitUrlClickListener(this));
        addDialog.findViewById(R.id.cancelSite).setOnClickListener(new DismissClickListener(this));
        addDialog.show();
    }

    /** A filter toggle changed: the favourites of its prefix are shown or hidden. */
    public static void applyToggle(BActivity activity, String key, boolean checked) {
        activity.favoriteAdapter.setPrefixVisible(key, checked);
        activity.favoriteAdapter.applyPrefixFilter();
        // The list is told to redraw because the adapter stays attached while its filtered items
        // change.
        activity.favoriteAdapter.notifyDataSetChanged();
    }

    /**
     * On the main thread: 1 when the B.enc download starts, 2 when it ends (done or failed; the
     * sites are listed again), 0 with the page-info reply in its data.
     */
    public final class MessageHandler extends Handler {
        MessageHandler() {
            // Bound to the main looper, so messages sent from the download or page-info threads
            // update views on the UI thread.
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

        /** Sends the app's name and the site's address; a reply reaches handler as message 0. */
        @Override
        public void run() {
            // run() is called in place, so the request runs on the thread executing this Runnable
            // rather than on a new one.
            new SubmitHelper(AppContext.config.appName, url, handler)
                    .new DataSubmitTask(AppContext.config.appName, url).run();
        }
    }
}
