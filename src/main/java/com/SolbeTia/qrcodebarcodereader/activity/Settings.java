/*
 * Presents a settings screen whose checkboxes mirror boolean values kept through AppInitializer
 * and write user changes back to it, alongside the stored UID, the app version and an optional
 * banner ad. onCreate does all the work in order: it initializes AppInitializer, wires the close
 * button, decides whether and which banner to add, then sets each checkbox from its stored value
 * before attaching the listeners that persist later changes. The notification box follows the
 * POST_NOTIFICATIONS permission rather than a stored value, and requests it through
 * permissionLauncher. activeInstance points at this activity from onCreate onward and is null only
 * while the activity is paused.
 */
package com.SolbeTia.qrcodebarcodereader.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.SolbeTia.defaults.browser.LollipopFixedWebView;
import com.SolbeTia.qrcodebarcodereader.R;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;

import app.ui.tasks.SettingsBannerListener;
import app.ui.tasks.SettingsShowTask;

import core.AppContext;
import core.AppInitializer;

import ads.BannerAdView;
import ads.BannerSize;
import ads.LoadRequest;

import callbacks.PermissionResultCallback;
import compat.PermissionStatus;
import contracts.PermissionRequestContract;

public class Settings extends AppCompatActivity {
    /**
     * Receives the banner view; if it already holds any child view, onCreate adds no new banner.
     */
    public LinearLayout adContainer;
    public BannerAdView admobView;
    public BannerView smaatoBanner;
    public TextView notificationWarningText;
    public CheckBox webLinksCheckBox;
    public CheckBox beepCheckBox;
    public CheckBox notificationCheckBox;
    public CheckBox orientationCheckBox;
    public CheckBox verticalCheckBox;
    /**
     * Set to this in onCreate and onResume and cleared in onPause.
     */
    public Settings activeInstance;
    /**
     * Launched with POST_NOTIFICATIONS from the notification checkbox click handler below.
     */
    public final ActivityResultLauncher permissionLauncher = F(
            new PermissionResultCallback(1, this),
            new PermissionRequestContract());
    public static final int DEFAULT_RESULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeInstance = this;
        setContentView(R.layout.settings);
        // Initialized with the application context before any AppInitializer read or write in this
        // method.
        AppInitializer.init(getApplicationContext());
        (new LollipopFixedWebView(this)).resumeTimers();
        this.notificationWarningText = findViewById(R.id.notification_warning);
        ((Button) findViewById(R.id.closeButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only this button sets a result in this class, so leaving the screen another way
                // returns no page extra.
                Intent result = new Intent();
                result.putExtra("page", "settings");
                // The "page" extra tells the caller which screen returned.
                setResult(RESULT_OK, result);
                finish();
            }
        });
        this.adContainer = findViewById(R.id.adView);
        ((EditText) findViewById(R.id.uuid)).setText(AppInitializer.getString("UID", ""));


        /** Remove ads **/
        if(!AppInitializer.getBoolean("FORCEADSREMOVAL", false)) {
            // A banner is added only when FORCEADSREMOVAL is false, ENABLEADS and ADMOB are true
            // and the container is empty; ADMOB_TYPE then picks the network, and any value other
            // than smaato or admob adds nothing.
            if (AppInitializer.getBoolean("ENABLEADS", true)) {
                /** Ad **/
                if (AppInitializer.getBoolean("ADMOB", true)) {
                    /** Show ad **/
                    if (this.adContainer.getChildCount() <= 0) {
                        /** Admob integration **/
                        switch (AppInitializer.getString("ADMOB_TYPE", "admob")) {
                            case "smaato": {
                                // Create a new banner view
                                this.smaatoBanner = new BannerView(activeInstance);
                                // The smaato branch uses a fixed 320x50 size, unlike the admob
                                // branch, which sizes the banner from the screen width.
                                this.smaatoBanner.loadAd(getString(R.string.smaato_ads), BannerAdSize.XX_LARGE_320x50);
                                this.smaatoBanner.setEventListener(new SettingsBannerListener());
                                this.adContainer.addView(this.smaatoBanner);
                                break;
                            }
                            case "admob": {
                                this.admobView = new BannerAdView(activeInstance);
                                this.admobView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                                // The request comes from a fresh builder with no extra options
                                // set.
                                LoadRequest adRequest = new LoadRequest(new LoadRequest.Builder());
                                // Get the ad size.
                                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                                DisplayMetrics metrics = new DisplayMetrics();
                                defaultDisplay.getMetrics(metrics);
                                // Converts the screen width from pixels to dp, truncating the
                                // fraction: 1080 px at density 2.75 gives 392.7, stored as 392,
                                // which is passed to BannerSize.forWidth.
                                int adWidth = (int) (metrics.widthPixels / metrics.density);
                                BannerSize adSize = BannerSize.forWidth(activeInstance, adWidth);
                                this.admobView.setAdSize(adSize);
                                this.adContainer.addView(this.admobView);
                                this.admobView.load(adRequest);
                                this.admobView.setAdListener(new SettingsShowTask(this));
                                break;
                            }
                        }

                    }
                } else {
                    // When ADMOB is false, any banner of either type is hidden and destroyed; each
                    // field is null-checked because at most one of them is ever created.
                    View adView = this.admobView;
                    if (adView != null) {
                        adView.setVisibility(View.GONE);
                        this.admobView.destroy();
                    }
                    View adViewSm = this.smaatoBanner;
                    if (adViewSm != null) {
                        adViewSm.setVisibility(View.GONE);
                        this.smaatoBanner.destroy();
                    }
                }
            }
        }


        /** Set application version **/
        String versionName = "";
        // On any exception versionName stays empty, so the version text is blank; the version_news
        // prefix and a space are added only after the name has been read.
        try {
            versionName = AppContext.context.getPackageManager().getPackageInfo(AppContext.context.getPackageName(), 0).versionName;
            versionName = this.getString(R.string.version_news) + " " + versionName;
        } catch (Exception ignored) { }
        ((TextView) findViewById(R.id.version)).setText(versionName);

        this.webLinksCheckBox = findViewById(R.id.weblinks);
        this.beepCheckBox = findViewById(R.id.scanbeep);
        this.notificationCheckBox = findViewById(R.id.notification);
        this.orientationCheckBox = findViewById(R.id.orientation);
        this.verticalCheckBox = findViewById(R.id.vertical);

        // Zero is passed as the fallback for USAGE_COUNT.
        long usageCount = AppInitializer.getLong("USAGE_COUNT", 0);

        long limit =  AppContext.config.settings;

        // The web links box appears only when usage exceeds a positive limit: with limit 5, a
        // count of 6 shows it and 5 hides it, and a limit of 0 or less always hides it.
        if (usageCount > limit && limit > 0) {
            this.webLinksCheckBox.setVisibility(View.VISIBLE);
        } else {
            this.webLinksCheckBox.setVisibility(View.GONE);
        }

        /** Setup web links **/
        if (AppInitializer.getBoolean("SHOWWEBLINKS", true)) {
            // The checked state comes from SHOWWEBLINKS, with true passed as the fallback, even
            // when the box is hidden.
            this.webLinksCheckBox.setChecked(true);
        } else {
            this.webLinksCheckBox.setChecked(false);
        }

        /** Setup beep **/
        if (AppInitializer.getBoolean("BEEP", true)) {
            // The fallbacks passed are true for BEEP, false for ORIENTATION and true for VERTICAL.
            this.beepCheckBox.setChecked(true);
        } else {
            this.beepCheckBox.setChecked(false);
        }

        /** Setup orientation**/
        if (AppInitializer.getBoolean("ORIENTATION", false)) {
            this.orientationCheckBox.setChecked(true);
        } else {
            this.orientationCheckBox.setChecked(false);
        }

        /** Setup vertical**/
        if (AppInitializer.getBoolean("VERTICAL", true)) {
            this.verticalCheckBox.setChecked(true);
        } else {
            this.verticalCheckBox.setChecked(false);
        }

        /** Notifications **/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // stable API 33
            // On API 33 and later the box shows whether POST_NOTIFICATIONS is granted; earlier
            // releases have no such runtime permission, so the box is hidden.
            if (PermissionStatus.check(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                this.notificationCheckBox.setChecked(true);
            } else {
                this.notificationCheckBox.setChecked(false);
            }
        } else {
            this.notificationCheckBox.setVisibility(View.GONE);
        }

        /** Checkbox listeners **/
        this.webLinksCheckBox.setOnCheckedChangeListener(new WebLinksCheckListener());

        // Listeners are attached only after every box has its initial state, so the setChecked
        // calls above cause no writes; the orientation and vertical boxes use click listeners,
        // which setChecked does not fire.
        this.beepCheckBox.setOnCheckedChangeListener(new BeepCheckListener());

        this.notificationCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The click has already toggled the box: becoming checked launches the permission
                // request, while an attempt to uncheck is reverted, so the permission cannot be
                // turned off from this screen.
                if (notificationCheckBox.isChecked()) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                } else {
                    notificationCheckBox.setChecked(true);
                }

            }
        });

        this.orientationCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (orientationCheckBox.isChecked()) {
                    // Runs after the click has toggled the box, so the stored ORIENTATION value
                    // matches what the user now sees.
                    AppInitializer.putBoolean("ORIENTATION", true);
                } else {
                    AppInitializer.putBoolean("ORIENTATION", false);
                }
            }
        });

        this.verticalCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Same pattern as orientation: the post-click checked state is written to
                // VERTICAL.
                if (verticalCheckBox.isChecked()) {
                    AppInitializer.putBoolean("VERTICAL", true);
                } else {
                    AppInitializer.putBoolean("VERTICAL", false);
                }
            }
        });


    }



    @Override
    public final void onPause() {
        super.onPause();

        // Cleared while paused; onResume sets it again before the user can interact.
        this.activeInstance = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        this.activeInstance = this;
    }

}
