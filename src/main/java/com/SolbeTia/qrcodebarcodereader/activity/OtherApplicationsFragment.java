/*
 * Activity that shows a list of other applications, read from a downloaded list file when possible
 * and from a bundled asset otherwise, plus an optional banner ad. localListLoader holds the parsed
 * items, and each load attempt clears them first so a failed parse does not leave partial entries
 * mixed with the fallback. The list adapter is set only when some item was loaded, so a total
 * failure leaves an empty list view. The activity field is set in onCreate and onResume and
 * cleared in onPause.
 */
package com.SolbeTia.qrcodebarcodereader.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.list.AppListAdapter;

import com.SolbeTia.defaults.browser.LollipopFixedWebView;
import com.SolbeTia.qrcodebarcodereader.R;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;

import core.AppContext;
import core.AppInitializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import loader.AppListLoader;

import app.ui.tasks.OtherAppsBannerListener;
import app.ui.tasks.OtherAppsShowTask;

import z4.d_2;
import z4.e_2;
import z4.f;

public class OtherApplicationsFragment extends Activity {
    public OtherApplicationsFragment activity;
    public f admobView;
    public BannerView smaatoBannerView;
    public LinearLayout adContainer;
    /**
     * Created together with the activity, so its items start empty and last only as long as this
     * instance.
     */
    public AppListLoader localListLoader;

    public OtherApplicationsFragment() {
        super();
        localListLoader = new AppListLoader(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.fragment_others);

        AppInitializer.init(getApplicationContext());
        // resume the WebView timers
        WebView wv = new LollipopFixedWebView(this);
        // resumeTimers acts on the whole process, so this restarts the timers of every WebView,
        // not just this throwaway instance.
        wv.resumeTimers();

        ListView listView = findViewById(R.id.custom_list_view);

        // The downloaded list is read from the app's private files directory as web.enc.
        String webListPath = AppContext.context.getFilesDir() + "/web.enc";
        File webList = new File(webListPath);
        if (webList.exists()) {
            try {
                InputStream inFile = new FileInputStream(webList);
                localListLoader.items.clear();
                // If opening the asset in this branch throws, the catch below tries the same asset
                // once more.
                if (!localListLoader.load(inFile)) {
                    //parsing failed, get the local json
                    InputStream inputFile = AppContext.context.getAssets().open
                            (activity.getString(R.string.localfile));
                    localListLoader.items.clear();
                    localListLoader.load(inputFile);
                }
            } catch (Exception e) {
                // Any exception from the downloaded file or from the first fallback lands here; a
                // second failure is ignored and leaves the list empty.
                try {
                    //get the local assets file
                    InputStream assetInputFile = AppContext.context.getAssets().open
                            (activity.getString(R.string.localfile));
                    localListLoader.items.clear();
                    localListLoader.load(assetInputFile);
                } catch (Exception ignored) {

                }
            }
        } else {
            // Without a downloaded file the asset is the only source, and if it cannot be read the
            // list stays empty.
            try {
                //get the local assets file
                InputStream assetInputFile = AppContext.context.getAssets().open
                        (activity.getString(R.string.localfile));

                localListLoader.items.clear();
                localListLoader.load(assetInputFile);
            } catch (Exception ignored) {

            }
        }

        // An empty result sets no adapter and no click listener.
        if (localListLoader.items.size() > 0) {
            AppListAdapter adapter = new AppListAdapter(activity, localListLoader.items);
            listView.setAdapter(adapter);
            // Taps on list items are ignored at the list level.
            listView.setOnItemClickListener(new EmptyItemClickListener());
        }
        Button closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        adContainer = findViewById(R.id.adView);
        // Ads require forced removal off and ads enabled, both defaulting to allowing ads. A
        // banner is added only while the container has no child, and ADMOB_TYPE chooses the
        // network.
        if (!AppInitializer.getBoolean("FORCEADSREMOVAL", false) &&
                AppInitializer.getBoolean("ENABLEADS", true)) {

            if (AppInitializer.getBoolean("ADMOB", true)) {
                if (adContainer.getChildCount() <= 0) {
                    String adtype = AppInitializer.getString("ADMOB_TYPE", "admob");
                    switch (adtype) {
                        case "admob":
                            admobView = new f(activity);
                            admobView.setAdUnitId(getString(R.string.banner_ad_unit_id));

                            //Build AdMob request
                            d_2.a_2 requestBuilder = new d_2.a_2();
                            d_2 adRequest = new d_2(requestBuilder);

                            //get screen display width resolution
                            Display display = getWindowManager().getDefaultDisplay();
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            display.getMetrics(displayMetrics);
                            // Screen width in dp after truncation: for example, 1440 px at density
                            // 3.5 gives 411.
                            int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

                            e_2 adSize =
                                    e_2.a(activity, adWidth);
                            admobView.setAdSize(adSize);
                            adContainer.addView(admobView);
                            admobView.b(adRequest);
                            admobView.setAdListener(new OtherAppsShowTask(this));
                            break;
                        case "smaato":
                            smaatoBannerView = new BannerView(activity);
                            smaatoBannerView.loadAd(getString(R.string.smaato_ads),
                                    BannerAdSize.XX_LARGE_320x50);
                            smaatoBannerView.setEventListener(new OtherAppsBannerListener());
                            adContainer.addView(smaatoBannerView);
                            break;
                    }
                }
            } else {
                // With the ADMOB flag off, banners already held are hidden and released; in
                // onCreate on a fresh instance both fields are still null at this point.
                if (admobView != null) {
                    admobView.setVisibility(View.GONE);
                    admobView.a();
                }

                if (smaatoBannerView != null) {
                    smaatoBannerView.setVisibility(View.GONE);
                    smaatoBannerView.destroy();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Between onPause and onResume the activity field is null, so code that reads it in that
        // window has to check for null.
        activity = null;
    }
}
