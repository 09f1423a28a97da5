/*
 * Checks the other-apps list screen. It is reached from the home screen's button and fills its
 * rows either from the shipped app list or from a decodable web.enc in files/. It opens store
 * pages from row taps, the row menu and the description dialog. It caches icons from the file
 * store, keyed by their updated time, and shows a banner chosen by the ad flags. Every test goes
 * through openList, which points AppServices at a per-test temporary folder and waits out the
 * background icon work before returning the screen.
 */
package com.SolbeTia.qrcodebarcodereader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.SolbeTia.qrcodebarcodereader.activity.OtherApplicationsFragment;
import com.smaato.sdk.banner.widget.BannerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import ads.BannerAdView;
import core.AppInitializer;
import remote.AppServices;
import remote.TaskExecutors;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest {
    /** The file store's folder for the test. */
    @Rule
    public TemporaryFolder bucket = new TemporaryFolder();

    /** Opens the list from the home screen's button, and lets the icon work finish. */
    OtherApplicationsFragment openList() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Set after MainActivity starts and before the list screen opens, so the list's icon
        // fetches read from the temporary folder.
        AppServices.getInstance().folder = bucket.getRoot();
        main.findViewById(R.id.btnOtherApps).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(OtherApplicationsFragment.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the started intent, so the test builds the list activity from
        // it by hand.
        OtherApplicationsFragment screen = Robolectric.buildActivity(OtherApplicationsFragment.class, started).setup().get();
        // Each round runs pending main-thread work, then waits on a no-op task submitted to
        // TaskExecutors.executor. Work that hops between the main thread and the executor gets
        // three chances to settle.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper();
            TaskExecutors.executor.submit(() -> { }).get();
        }
        // A last idle delivers anything the final background round posted back to the main thread.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    static ListView list(OtherApplicationsFragment screen) {
        return screen.findViewById(R.id.custom_list_view);
    }

    static String nextPage(OtherApplicationsFragment screen) {
        // Removes the recorded intent, so each call checks a new start. If nothing was started it
        // returns null and getAction throws.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    /**
     * The app's private files/ folder, where web.enc and the icon copies are read and written.
     */
    static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    @Test
    public void listShowsTheShippedAppsOrAGoodWebEnc() throws Exception {
        ListView list = list(openList());
        // Checking the child count as well proves all three rows were laid out, not just held by
        // the adapter.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(3, list.getChildCount());
        assertEquals("Notes", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());

        // Flag 0 is Base64.DEFAULT. Base64 of text that is not JSON must fall back to the shipped
        // list of three.
        Files.write(file("web.enc").toPath(), Base64.encode("not json".getBytes(), 0));
        assertEquals(3, list(openList()).getAdapter().getCount());

        // A valid web.enc replaces the shipped list entirely: one entry in, one row out.
        String web = "[{\"name\":\"Web app\",\"packageName\":\"web.app\",\"imagePath\":\"web.png\"}]";
        Files.write(file("web.enc").toPath(), Base64.encode(web.getBytes(), 0));
        list = list(openList());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Web app", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void tappingNameOrIconOpensTheStorePage() throws Exception {
        OtherApplicationsFragment screen = openList();
        // Row 1 of the shipped list is the flashlight app.
        View row = list(screen).getChildAt(1);
        row.findViewById(R.id.name).performClick();
        assertEquals("market://details?id=com.example.flashlight", nextPage(screen));
        // The icon leads to the same store page as the name.
        row.findViewById(R.id.pic).performClick();
        assertEquals("market://details?id=com.example.flashlight", nextPage(screen));

        // No app opens the page: a toast says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, the store intent finds no handler and the app must show the
        // toast instead.
        row.findViewById(R.id.name).performClick();
        assertEquals(screen.getString(R.string.google_play_hata_news), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowMenuOpensTheStorePageOrTheDescription() throws Exception {
        OtherApplicationsFragment screen = openList();
        // Row 2's option button opens a popup. Its listener is called directly with the chosen
        // item, since the shadow popup is never drawn to be tapped.
        View option = list(screen).getChildAt(2).findViewById(R.id.option);
        option.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.download));
        assertEquals("market://details?id=com.example.unitconverter", nextPage(screen));

        option.performClick();
        popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.desc));
        // The description appears as an AlertDialog with the app's description as its message.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Converts lengths, weights and temperatures.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the same store page; the negative button must leave the dialog
        // closed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=com.example.unitconverter", nextPage(screen));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void iconIsFetchedOnceAndAgainWhenItsUpdatedTimeChanges() throws Exception {
        // Icons are copied into the temporary store folder, which is where the app fetches from.
        File shipped = new File("stubs/bucket/icons");
        File stored = new File(bucket.newFolder("icons"), "notes.png");
        Files.copy(new File(shipped, "notes.png").toPath(), stored.toPath());
        // The file's modification time acts as the icon's updated time. After a fetch,
        // AppInitializer holds it under the icon's file name.
        stored.setLastModified(1_000_000L);
        ImageView icon = list(openList()).getChildAt(0).findViewById(R.id.pic);
        // The first open copies the icon into files/ and records 1,000,000 as its time.
        assertArrayEquals(Files.readAllBytes(stored.toPath()), Files.readAllBytes(file("notes.png").toPath()));
        assertEquals(1_000_000L, AppInitializer.getLong("notes.png", 0));
        assertNotNull(icon.getDrawable());

        // Same updated time: the files/ copy is left alone.
        Files.write(file("notes.png").toPath(), new byte[]{1});
        openList();
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(file("notes.png").toPath()));

        // Different bytes and a newer time of 2,000,000 no longer match the recorded time, so the
        // icon is fetched again and the new time saved.
        Files.copy(new File(shipped, "flashlight.png").toPath(), stored.toPath(), StandardCopyOption.REPLACE_EXISTING);
        stored.setLastModified(2_000_000L);
        openList();
        assertArrayEquals(Files.readAllBytes(stored.toPath()), Files.readAllBytes(file("notes.png").toPath()));
        assertEquals(2_000_000L, AppInitializer.getLong("notes.png", 0));
    }

    @Test
    public void closeFinishesAndTheBannerFollowsTheAdFlags() throws Exception {
        OtherApplicationsFragment screen = openList();
        // adContainer is read directly as a field of the screen.
        LinearLayout ads = screen.adContainer;
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof BannerAdView);
        assertEquals(View.VISIBLE, ads.getChildAt(0).getVisibility());
        // The close button must finish the screen.
        screen.findViewById(R.id.closeButton).performClick();
        assertTrue(screen.isFinishing());

        // ADMOB_TYPE "smaato" swaps the BannerAdView for the Smaato BannerView.
        SettingsTest.prefs().edit().putString("ADMOB_TYPE", "smaato").commit();
        ads = openList().adContainer;
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof BannerView);

        // Either ADMOB false or FORCEADSREMOVAL true leaves the container empty. ADMOB is set back
        // to true first, so the second check tests FORCEADSREMOVAL on its own.
        AppInitializer.putBoolean("ADMOB", false);
        assertEquals(0, openList().adContainer.getChildCount());
        AppInitializer.putBoolean("ADMOB", true);
        AppInitializer.putBoolean("FORCEADSREMOVAL", true);
        assertEquals(0, openList().adContainer.getChildCount());
    }
}
