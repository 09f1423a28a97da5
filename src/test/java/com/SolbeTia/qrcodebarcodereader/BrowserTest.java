/*
 * Drives the in-app browser end to end under Robolectric. Each test opens it from the home
 * screen's button, with the app's file store pointed at a temporary folder seeded from files under
 * stubs/bucket. Tests check the site, favourite and custom lists and how they persist across new
 * screens. They also cover the web view's blocking and link rules, back handling, pop-ups, the
 * floating menu and a page-info request to a local backend. settle alternates draining the main
 * looper with waiting on the shared executor, so background loads and the main-thread updates they
 * post finish before any assertion.
 */
package com.SolbeTia.qrcodebarcodereader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.SolbeTia.defaults.browser.BActivity;
import com.SolbeTia.defaults.browser.CustomEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import core.AppContext;
import core.AppInitializer;
import remote.AppServices;
import remote.TaskExecutors;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /** The file store's folder for the test. */
    @Rule
    public TemporaryFolder bucket = new TemporaryFolder();

    /** Puts a shipped store file (stubs/bucket) into the test's store, with its updated time. */
    File ship(String path, long time) throws Exception {
        // The relative path is kept, so a path with a folder lands in that subfolder.
        // setLastModified supplies the store's updated time, which the browser saves and compares
        // on the next open, as the B_web and icon_btc keys show.
        File stored = new File(bucket.getRoot(), path);
        stored.getParentFile().mkdirs();
        // Files.copy without options throws if the target exists, so each path can be shipped only
        // once per test.
        Files.copy(new File("stubs/bucket", path).toPath(), stored.toPath());
        stored.setLastModified(time);
        return stored;
    }

    /** Lets the store's work and the main thread's answers run. */
    static void settle() throws Exception {
        // Waiting on an empty task holds the test until the executor reaches it. Three rounds
        // allow for work that passes between the main thread and the executor more than once, and
        // the last idle runs whatever the final round posted.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper();
            TaskExecutors.executor.submit(() -> { }).get();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Opens the browser from the home screen's button, and lets the B.enc check finish. */
    BActivity open() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The folder is set after the home screen is set up and before the browser is built, so
        // the browser's B.enc check reads this test's folder.
        AppServices.getInstance().folder = bucket.getRoot();
        main.findViewById(R.id.btnBrowser).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the started intent, so the test builds BActivity itself from
        // that intent.
        BActivity screen = Robolectric.buildActivity(BActivity.class, started).setup().get();
        settle();
        return screen;
    }

    /** A row of a list, as its adapter makes it. */
    static View row(ListView list, int position) throws Exception {
        // A null convertView makes the adapter inflate a new row. settle then lets the row's icon
        // check, which runs off the main thread, finish.
        View row = list.getAdapter().getView(position, null, list);
        settle();
        return row;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    static void writeBEnc(File file, String json) throws Exception {
        // Flag 0 is Base64.DEFAULT, so the file holds line-wrapped Base64 of the JSON, the form in
        // which the download test shows B.enc being read.
        Files.write(file.toPath(), Base64.encode(json.getBytes(), 0));
    }

    /**
     * Binds a row to position 0 and, before its icon check answers, recycles it for position 1,
     * whose icon is in no store: the row shows no icon, not position 0's, even once that comes.
     */
    static void assertRecycledRowShowsNoIcon(ListView list) throws Exception {
        View recycled = list.getAdapter().getView(0, null, list);
        // The same view is rebound before settle, so position 0's icon answer can only arrive
        // after the row already belongs to position 1.
        list.getAdapter().getView(1, recycled, list);
        settle();
        assertNull(((ImageView) recycled.findViewById(R.id.item_icon)).getDrawable());
    }

    @Test
    public void listsTheSitesOfBEncWithIconsFetchedOnce() throws Exception {
        ship("B.enc", 1_700_000_000_000L);
        File icon = ship("pictures/icon_btc.png", 1_000_000L);
        BActivity screen = open();
        assertEquals(3, screen.siteList.getAdapter().getCount());
        View first = row(screen.siteList, 0);
        assertEquals("Bitcoin news", text(first, R.id.name));
        assertEquals("60 Min.", text(first, R.id.timeout));
        // The icon is copied from the store's pictures folder into the files folder under the bare
        // name icon_btc. Its store time is saved under that same key, which is what the second
        // open compares.
        assertArrayEquals(Files.readAllBytes(icon.toPath()), Files.readAllBytes(file("icon_btc").toPath()));
        assertEquals(1_000_000L, AppInitializer.getLong("icon_btc", 0));
        assertNotNull(((ImageView) first.findViewById(R.id.item_icon)).getDrawable());

        // Same updated time: the files/ copy is not fetched again.
        Files.write(file("icon_btc").toPath(), new byte[]{1});
        screen = open();
        row(screen.siteList, 0);
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(file("icon_btc").toPath()));
        // Changing the store time after the second open makes position 0's icon differ from its
        // saved time again, so its check has real work pending while the row is recycled.
        icon.setLastModified(2_000_000L);
        assertRecycledRowShowsNoIcon(screen.siteList);
    }

    @Test
    public void starAddsAndRemovesAFavouriteAcrossRestarts() throws Exception {
        ship("B.enc", 1_700_000_000_000L);
        BActivity screen = open();
        row(screen.siteList, 0).findViewById(R.id.imageFavs).performClick();
        assertEquals(screen.getString(R.string.favs_add), ShadowToast.getTextOfLatestToast());

        // A new screen must read the star back from storage. The row's favadd label then offers
        // removal instead of adding.
        screen = open();
        assertEquals(screen.getString(R.string.favs_remove_from), text(row(screen.siteList, 0), R.id.favadd));
        screen.findViewById(R.id.tabFavorites).performClick();
        assertEquals(1, screen.favoriteList.getAdapter().getCount());
        row(screen.favoriteList, 0).findViewById(R.id.imageFavs).performClick();
        assertEquals(screen.getString(R.string.favs_remove), ShadowToast.getTextOfLatestToast());
        // Unstarring in the favourites tab removes the row from that adapter at once, without
        // reopening the screen.
        assertEquals(0, screen.favoriteList.getAdapter().getCount());

        // The sites tab follows the favourites again, and so does a new screen.
        screen.findViewById(R.id.tabSites).performClick();
        assertEquals(screen.getString(R.string.favs_add_to), text(row(screen.siteList, 0), R.id.favadd));
        screen = open();
        screen.findViewById(R.id.tabFavorites).performClick();
        assertEquals(0, screen.favoriteList.getAdapter().getCount());
    }

    @Test
    public void filterToggleHidesAndShowsItsPrefixAndKeepsItsState() throws Exception {
        // X has a one-letter type and no toggle: it is always shown.
        Files.write(file("favoritesB").toPath(), ("[{\"t\":\"B\",\"i\":1,\"x\":\"BTC\",\"o\":\"\",\"a\":\"\",\"d\":\"\",\"f\":true},"
                + "{\"t\":\"E\",\"i\":2,\"x\":\"ETH\",\"o\":\"\",\"a\":\"\",\"d\":\"\",\"f\":true},"
                + "{\"t\":\"X\",\"i\":3,\"x\":\"X\",\"o\":\"\",\"a\":\"\",\"d\":\"\",\"f\":true}]").getBytes());
        File icon = ship("pictures/icon_btc.png", 1_000_000L);
        BActivity screen = open();
        screen.findViewById(R.id.tabFavorites).performClick();
        // All three favourites are listed while the toggles keep their initial state.
        assertEquals(3, screen.favoriteList.getAdapter().getCount());
        icon.setLastModified(2_000_000L);
        assertRecycledRowShowsNoIcon(screen.favoriteList);
        ((CheckBox) screen.findViewById(R.id.filters).findViewWithTag("et")).setChecked(false);
        // Unchecking the toggle tagged et drops the ETH favourite from the adapter at once and
        // saves false under the key et.
        assertEquals(2, screen.favoriteList.getAdapter().getCount());
        assertFalse(AppInitializer.getBoolean("et", true));

        screen = open();
        // The toggle's checked state on a new screen comes from that saved key.
        CheckBox eth = screen.findViewById(R.id.filters).findViewWithTag("et");
        assertFalse(eth.isChecked());
        screen.findViewById(R.id.tabFavorites).performClick();
        // Advancing the main looper a second runs the layout that is due, after which two rows are
        // on screen: BTC and the always-shown X.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, screen.favoriteList.getChildCount());

        // Removing a star while ETH is hidden, then dragging the list at once: the list was told
        // of the filtered count.
        ListView list = screen.favoriteList;
        list.getChildAt(0).findViewById(R.id.imageFavs).performClick();
        // A down and two moves, 80 and then 110 pixels below it, start a drag that makes the list
        // lay out rows again. A ListView whose adapter changed without notifying it fails at that
        // point.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 90, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 120, 0));
        // Of the two rows shown, one was unstarred, which leaves one.
        assertEquals(1, list.getAdapter().getCount());
        eth.setChecked(true);
        // Rechecking brings ETH back beside the remaining favourite, and true is saved under et.
        assertEquals(2, screen.favoriteList.getAdapter().getCount());
        assertTrue(AppInitializer.getBoolean("et", false));
    }

    @Test
    public void addedSiteIsListedKeptAndDeleted() throws Exception {
        BActivity screen = open();
        screen.findViewById(R.id.tabCustoms).performClick();
        screen.findViewById(R.id.addSite).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button add = dialog.findViewById(R.id.submitSite);
        screen.titleInput.setText("My site");
        screen.urlInput.setText("my site.org");
        // Submit stays off with only a title and URL, turns on once the extra is typed, and turns
        // off again when the title is cleared.
        assertFalse(add.isEnabled());
        screen.extraInput.setText("btc");
        assertTrue(add.isEnabled());
        screen.titleInput.setText("");
        assertFalse(add.isEnabled());
        screen.titleInput.setText("My site");
        add.performClick();
        assertFalse(dialog.isShowing());
        CustomEntry entry = (CustomEntry) screen.customList.getAdapter().getItem(0);
        assertEquals("http://mysite.org", entry.link);
        assertEquals("BTC", entry.extra);

        // A new screen lists the entry again, so it was stored. The third screen shows that the
        // delete was stored too.
        screen = open();
        assertEquals(1, screen.customList.getAdapter().getCount());
        assertEquals("My site", text(row(screen.customList, 0), R.id.name));
        row(screen.customList, 0).findViewById(R.id.delete).performClick();
        assertEquals(0, screen.customList.getAdapter().getCount());
        assertEquals(0, open().customList.getAdapter().getCount());
    }

    @Test
    public void changedBEncIsDownloadedAndAnUnchangedOneIsNot() throws Exception {
        File stored = ship("B.enc", 1_700_000_000_000L);
        assertEquals(3, open().siteList.getAdapter().getCount());
        // After the first open, the store's updated time of B.enc is saved under B_web.
        assertEquals(1_700_000_000_000L, AppInitializer.getLong("B_web", 0));

        // The new content holds one site, and the later time makes the next open download it in
        // place of the local copy.
        writeBEnc(stored, "[{\"t\":\"New\",\"l\":\"https://www.example.com/\",\"i\":9,\"x\":\"ETH\",\"o\":\"\",\"a\":\"\",\"d\":\"\"}]");
        stored.setLastModified(1_700_000_100_000L);
        BActivity screen = open();
        assertEquals(1, screen.siteList.getAdapter().getCount());
        assertEquals("New", text(row(screen.siteList, 0), R.id.name));
        // The progress bar is hidden again once the download has been listed.
        assertEquals(View.GONE, screen.progressBar.getVisibility());

        // Unchanged in the store: the local copy is listed, not replaced.
        writeBEnc(file("B.enc"), "[]");
        assertEquals(0, open().siteList.getAdapter().getCount());
    }

    /** Opens a site of B.enc in the web view through its icon, as a tap does. */
    static BActivity openSite(BActivity screen, int position) throws Exception {
        // The tap goes to the row's icon, and idling runs what the tap posted before the caller
        // checks the web panel.
        row(screen.siteList, position).findViewById(R.id.item_icon).performClick();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void siteOpensInTheWebViewWithAdsBlockedAndLinksKeptOnIt() throws Exception {
        ship("B.enc", 1_700_000_000_000L);
        BActivity screen = openSite(open(), 0);
        assertEquals(View.VISIBLE, screen.webPanel.getVisibility());
        // The first site's link is loaded unchanged.
        assertEquals("https://www.example.com/bitcoin", shadowOf(screen.webView).getLastLoadedUrl());

        // Hosts of the shipped list, and their subdomains, get the placeholder.
        WebViewClient client = shadowOf(screen.webView).getWebViewClient();
        String placeholder = new String(client.shouldInterceptRequest(screen.webView,
                "https://stats.g.doubleclick.net/ad.js").getData().readAllBytes());
        // A blocked host gets a placeholder response whose body carries a marker text. An unlisted
        // host gets null, which leaves the web view to fetch the resource itself.
        assertTrue(placeholder.contains("blocked123456"));
        assertNull(client.shouldInterceptRequest(screen.webView, "https://www.example.com/news.js"));

        // false lets the web view follow a link on the same host, and true keeps it from loading
        // another host. Setting navigationMode to 1 on the current entry lets other hosts load in
        // the web view too.
        assertFalse(client.shouldOverrideUrlLoading(screen.webView, "https://www.example.com/other"));
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, "https://elsewhere.org/"));
        screen.currentEntry.navigationMode = 1;
        assertFalse(client.shouldOverrideUrlLoading(screen.webView, "https://elsewhere.org/"));
    }

    static void back(BActivity screen) {
        // Both down and up are sent, as a real key press does, so the screen is tested whichever
        // of the two it acts on.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backGoesBackAPageThenClosesThePanelThenAsksTwiceToLeave() throws Exception {
        ship("B.enc", 1_700_000_000_000L);
        BActivity screen = openSite(open(), 0);
        shadowOf(screen.webView).getWebChromeClient().onProgressChanged(screen.webView, 40);
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        assertFalse(screen.progressBar.isIndeterminate());
        assertEquals(40, screen.progressBar.getProgress());
        // With two history entries, the first back goes one page back inside the open panel. The
        // second, with no earlier page, hides the panel.
        shadowOf(screen.webView).pushEntryToHistory("https://www.example.com/bitcoin");
        shadowOf(screen.webView).pushEntryToHistory("https://www.example.com/bitcoin/2");
        back(screen);
        assertEquals("https://www.example.com/bitcoin", screen.webView.getUrl());
        assertEquals(View.VISIBLE, screen.webPanel.getVisibility());
        back(screen);
        assertEquals(View.GONE, screen.webPanel.getVisibility());

        // With the panel closed, the first back only shows a toast asking for a second press.
        back(screen);
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        // Two seconds of looper time pass, so the next back counts as a first press again. Only
        // the one right after it finishes the screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        back(screen);
        assertFalse(screen.isFinishing());
        back(screen);
        assertTrue(screen.isFinishing());
    }

    /** window.open on the page, as the web view hands it to its chrome client. */
    static boolean popUp(BActivity screen) {
        // The message targets the main looper and carries a WebViewTransport, the shape WebView
        // hands to onCreateWindow. A true answer means the chrome client took the new window.
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        message.obj = screen.webView.new WebViewTransport();
        return shadowOf(screen.webView).getWebChromeClient().onCreateWindow(screen.webView, false, true, message);
    }

    @Test
    public void popUpAsksThenOpensOrIsBlockedAndTheChoiceIsKeptPerSite() throws Exception {
        ship("B.enc", 1_700_000_000_000L);
        BActivity screen = openSite(open(), 0);
        // The first pop-up on a site is refused while a dialog asks. Choosing enable shows a toast
        // and lets the next pop-up open in popupDialog, with the blocked switch hidden.
        assertFalse(popUp(screen));
        ShadowDialog.getLatestDialog().findViewById(R.id.action_enable).performClick();
        assertEquals(screen.getString(R.string.popup_enabled), ShadowToast.getTextOfLatestToast());
        assertTrue(popUp(screen));
        assertTrue(screen.popupDialog.isShowing());
        assertEquals(View.GONE, screen.popupBlockedSwitch.getVisibility());

        // The second site asks again, so the choice is kept per site. Choosing disable refuses
        // this pop-up and later ones and shows the blocked switch.
        openSite(screen, 1);
        assertFalse(popUp(screen));
        ShadowDialog.getLatestDialog().findViewById(R.id.action_disable).performClick();
        assertFalse(popUp(screen));
        assertEquals(View.VISIBLE, screen.popupBlockedSwitch.getVisibility());

        // The first site opens its pop-ups without asking again.
        Dialog popup = screen.popupDialog;
        assertTrue(popUp(openSite(screen, 0)));
        // Each opened pop-up gets a new popupDialog instead of reusing the earlier one.
        assertTrue(screen.popupDialog != popup && screen.popupDialog.isShowing());
    }

    @Test
    public void floatingMenuFansOutFoldsBackAndDrivesTheWebView() throws Exception {
        ship("B.enc", 1_700_000_000_000L);
        BActivity screen = openSite(open(), 0);
        View[] buttons = {screen.sideButton, screen.nearTopButton, screen.farTopButton,
                screen.nearDiagonalButton, screen.farDiagonalButton};
        // margins holds each button's right and then bottom margin, at indexes 2i and 2i+1, in the
        // order of buttons.
        int[] margins = new int[10];
        for (int i = 0; i < 5; i++) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) buttons[i].getLayoutParams();
            margins[2 * i] = params.rightMargin;
            margins[2 * i + 1] = params.bottomMargin;
        }
        screen.menuButton.performClick();
        ShadowLooper.idleMainLooper();
        FrameLayout.LayoutParams far = (FrameLayout.LayoutParams) screen.farDiagonalButton.getLayoutParams();
        // After the expand click and an idle, the far diagonal button's bottom margin has grown by
        // two and a half times its height, truncated by the int cast, and its right margin has
        // grown too.
        assertEquals(margins[9] + (int) (screen.farDiagonalButton.getHeight() * 2.5), far.bottomMargin);
        assertTrue(far.rightMargin > margins[8]);
        // Folding must restore the recorded margins exactly, so each new fan-out starts from the
        // same place as the first.
        screen.menuButton.performClick();
        for (int i = 0; i < 5; i++) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) buttons[i].getLayoutParams();
            assertEquals(View.INVISIBLE, buttons[i].getVisibility());
            assertEquals(margins[2 * i], params.rightMargin);
            assertEquals(margins[2 * i + 1], params.bottomMargin);
        }

        WebView web = screen.webView;
        shadowOf(web).pushEntryToHistory("https://www.example.com/bitcoin");
        shadowOf(web).pushEntryToHistory("https://www.example.com/bitcoin/2");
        screen.menuButton.performClick();
        // With two history entries, the near diagonal button goes back a page and shows a toast.
        // The far diagonal button goes forward, near top reloads once and folds the menu, and side
        // hides the web panel.
        screen.nearDiagonalButton.performClick();
        assertEquals("https://www.example.com/bitcoin", web.getUrl());
        assertEquals(screen.getString(R.string.push_back_news), ShadowToast.getTextOfLatestToast());
        screen.menuButton.performClick();
        screen.farDiagonalButton.performClick();
        assertEquals("https://www.example.com/bitcoin/2", web.getUrl());
        screen.menuButton.performClick();
        screen.nearTopButton.performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertFalse(screen.menuExpanded);
        screen.menuButton.performClick();
        screen.sideButton.performClick();
        assertEquals(View.GONE, screen.webPanel.getVisibility());
    }

    @Test
    public void addedSiteSendsItsPageInfoRequestAndTheReplyIsShown() throws Exception {
        // The server is stopped in finally, so a failed assertion does not leave it running.
        BackendServer server = new BackendServer(0, null);
        try {
            BActivity screen = open();
            // hostName points at the local server's port with an /app path, and it is set before
            // submitting so the page-info request goes there.
            AppContext.config.hostName = "localhost:" + server.port() + "/app";
            screen.findViewById(R.id.addSite).performClick();
            screen.titleInput.setText("My site");
            screen.urlInput.setText("mysite.org");
            screen.extraInput.setText("btc");
            ShadowDialog.getLatestDialog().findViewById(R.id.submitSite).performClick();
            // The request runs off the main thread over a real socket. The loop polls up to 250
            // times at 20 ms each, about five seconds, and idles the main looper each time so the
            // reply's toast can show.
            for (int i = 0; i < 250 && ShadowToast.shownToastCount() == 0; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("http://mysite.org", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }
}
