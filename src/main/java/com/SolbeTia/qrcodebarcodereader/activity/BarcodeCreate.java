/*
 * Activity where the user types text, generates a code image from it on a background thread, and
 * can save that image to the gallery by tapping it and confirming. BarcodeGenerateTask receives
 * this activity and the input and is started while the loader is visible. saveImage refuses to run
 * while qrBitmap is null, and showBitmap(null) clears both the image view and qrBitmap. Reset
 * empties the input and the image, and close finishes the activity. A banner ad is added at
 * creation when the stored ad flags allow it, with the ad network picked by a stored setting.
 */
package com.SolbeTia.qrcodebarcodereader.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.SolbeTia.qrcodebarcodereader.R;
import com.google.android.material.snackbar.Snackbar;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;

import java.util.Calendar;

import app.ui.tasks.BarcodeBannerListener;
import app.ui.tasks.BarcodeCreateShowTask;
import app.ui.tasks.BarcodeGenerateTask;
import core.AppInitializer;
import ui.CancelDialogListener;

import z4.e_2;
import z4.f;

public class BarcodeCreate extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public EditText inputText;
    public Button generateButton;
    public Button resetButton;
    public ImageView resultImage;
    public ProgressBar loader;
    public Button closeButton;
    /**
     * Both activity and context point to this instance once onCreate has run and are null before
     * that.
     */
    public BarcodeCreate activity;
    /**
     * Bitmap that saveImage writes out; null means there is nothing to save and an alert is shown
     * instead.
     */
    public Bitmap qrBitmap;
    public Snackbar snackbar;
    public f admobView;
    public LinearLayout adContainer;
    public BannerView smaatoBannerView;
    public BarcodeCreate context;
    /**
     * Screen width in density-independent pixels, recomputed on each generate click.
     */
    public int previewWidth;

    /**
     * Shows alert on user interface
     *
     * @param message alert message to display
     */
    public void showAlert(String message) {
        // The dialog has a fixed title and a single button whose listener only dismisses it.
        AlertDialog.Builder builder =
                new AlertDialog.Builder
                        (activity);
        builder.a.e = "BARCode Generator";
        builder.a.g = message;
        builder.a.h = getString(R.string.yes);
        builder.a.i = new DismissClickListener();
        builder.a().show();
    }

    /**
     * hides keyboard from user
     */
    public void hideKeyboard() {
        // The keyboard is hidden only if some view has focus, because the window token comes from
        // that view, so the input's focus is cleared after that.
        InputMethodManager imp = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imp.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        }
        inputText.clearFocus();
    }

    /**
     * Saves created barcode to the gallery
     */
    public void saveImage() {
        if (qrBitmap == null) {
            showAlert(getString(R.string.no_pictures_to_save));
        } else {
            // The millisecond timestamp gives each save a distinct title.
            String imageName = "barcode-" + Calendar.getInstance().getTimeInMillis();
            boolean saved = false;
            try {
                String imageSavedPath = MediaStore.Images
                        .Media.insertImage(getContentResolver(), qrBitmap, imageName,
                                "BARCode Image");
                // insertImage returns null when the insert fails, so a null path counts as a
                // failure just like a thrown exception.
                saved = imageSavedPath != null;

                if (imageSavedPath != null) {
                    Log.e("BARCGEN", imageSavedPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!saved) {
                showAlert(getString(R.string.failed_to_save_image));
            } else {
                activity.showSnackbar(getString(R.string.save_to_gallery));
            }
        }
    }

    /**
     * Shows code bitmap on screen
     *
     * @param bitmap Bitmap result of encoded input data
     */
    public void showBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            resultImage.setImageBitmap(bitmap);
        } else {
            resultImage.setImageResource(android.R.color.transparent);
            qrBitmap = null;
        }
    }

    /**
     * Shows a snackbar message with specific message
     *
     * @param msg snackbar text message
     */
    public void showSnackbar(String msg) {
        // The previous snackbar, if any, gets b(3) before the field is replaced, so the field
        // always refers to the latest one made on mainBody.
        if (activity.snackbar != null) {
            activity.snackbar.b(3);
        }
        activity.snackbar = Snackbar.i(findViewById(R.id.mainBody), msg);
        activity.snackbar.j();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_barcode);
        // Settings have to be initialised before the ad flags further down are read.
        AppInitializer.init(getApplicationContext());
        activity = this;
        context = this;
        inputText = findViewById(R.id.txtQR);
        generateButton = findViewById(R.id.btnGenerate);
        resetButton = findViewById(R.id.btnReset);
        resultImage = findViewById(R.id.imgResult);
        loader = findViewById(R.id.loader);
        closeButton = findViewById(R.id.closeButton);
        adContainer = findViewById(R.id.adView);

        generateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String inputString = activity.inputText.getText().toString();
                // Input made only of whitespace is treated as empty and shows an alert instead of
                // starting a task.
                if (inputString.trim().isEmpty()) {
                    activity.showAlert(getString(R.string.first_type_data_barcode));
                } else {
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    display.getMetrics(displayMetrics);

                    // Dividing pixels by density gives dp: for example, 1080 px at density 3.0
                    // gives 360.
                    previewWidth = (int) (displayMetrics.widthPixels /
                            displayMetrics.density);
                    hideKeyboard();
                    // Clearing first removes the previous image and its bitmap before the new task
                    // starts.
                    showBitmap(null);
                    loader.setVisibility(View.VISIBLE);
                    new Thread(new BarcodeGenerateTask(activity, inputString)).start();
                }
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                activity.inputText.setText("");
                activity.showBitmap(null);
                //hide keyboard after reset
                activity.hideKeyboard();
            }
        });
        resultImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String message = getString(R.string.save_picture);
                String positiveText = getString(R.string.yes);
                // Saving runs only after the user confirms in the dialog built below; the cancel
                // button uses CancelDialogListener.
                DialogInterface.OnClickListener saveListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        saveImage();
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.a.e = builder.a.a.getText(R.string.confirm);
                builder.a.g = message;
                builder.b(R.string.cancel, new CancelDialogListener());
                builder.a.h = positiveText;
                builder.a.i = saveListener;
                builder.a().show();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        // Ads are shown only when forced removal is off and ads are enabled; both flags default to
        // allowing ads.
        if (!AppInitializer.getBoolean("FORCEADSREMOVAL", false) &&
                AppInitializer.getBoolean("ENABLEADS", true)) {

            if (AppInitializer.getBoolean("ADMOB", true)) {
                // A container that already has a child gets no second banner.
                if (adContainer.getChildCount() <= 0) {
                    String adtype = AppInitializer.getString("ADMOB_TYPE", "admob");
                    // ADMOB_TYPE picks the network; any value other than admob or smaato adds no
                    // banner.
                    switch (adtype) {
                        case "admob":
                            admobView = new f(context);
                            admobView.setAdUnitId(getString(R.string.banner_ad_unit_id));

                            //Build AdMob request
                            z4.d_2.a_2 requestBuilder = new z4.d_2.a_2();
                            z4.d_2 adRequest = new z4.d_2(requestBuilder);

                            //get screen display width resolution
                            Display display = getWindowManager().getDefaultDisplay();
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            display.getMetrics(displayMetrics);
                            // Same dp width calculation as the generate click, used to size the
                            // banner to the full screen width.
                            int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

                            e_2 adSize =
                                    e_2.a(context, adWidth);
                            admobView.setAdSize(adSize);
                            adContainer.addView(admobView);
                            admobView.b(adRequest);
                            admobView.setAdListener(new BarcodeCreateShowTask(this));
                            break;
                        case "smaato":
                            smaatoBannerView = new BannerView(context);
                            smaatoBannerView.loadAd(getString(R.string.smaato_ads),
                                    BannerAdSize.XX_LARGE_320x50);
                            smaatoBannerView.setEventListener(new BarcodeBannerListener());
                            adContainer.addView(smaatoBannerView);
                            break;
                    }
                }
            } else {
                // With the ADMOB flag off, any banner view already held is hidden and then
                // released through its own call.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 240 is handled here, and only the first result is checked: a grant
        // retries saveImage, while a denial or an empty result array shows an alert.
        if (requestCode == 240) {
            if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                //permission granted, save the picture
                saveImage();
            } else {
                showAlert(getString(R.string.no_access_to_save_picture));
            }
        }
    }
}
