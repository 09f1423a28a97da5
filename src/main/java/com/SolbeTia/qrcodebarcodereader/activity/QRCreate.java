/*
 * Lets the user type text, builds a QR code from it with a QrGenerateTask on a new thread, and
 * offers to save the shown image to the gallery when it is tapped. The generate button clears the
 * old image and shows the loader before the thread starts, and the task is given the activity
 * itself. qrBitmap is the state the other methods share: showBitmap(null) clears it, and saveImage
 * refuses to run while it is null. onCreate must wire the views and set activity before any
 * listener or alert runs. The banner is added only when the stored preference flags allow it.
 */
package com.SolbeTia.qrcodebarcodereader.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import app.ui.DismissDialogListener;
import app.ui.tasks.QrBannerListener;
import app.ui.tasks.QrCreateShowTask;
import app.ui.tasks.QrGenerateTask;
import core.AppInitializer;
import ui.CancelDialogListener;

import z4.e_2;
import z4.f;

/**
 * The QR twin of BarcodeCreate: turns typed text into a QR code image, shows it, saves it to the
 * gallery after confirmation and hosts an optional banner.
 */
public class QRCreate extends AppCompatActivity {
    public EditText inputText;
    public ImageView codeView;
    public ProgressBar loader;
    /**
     * Set to this in onCreate so the anonymous listeners, the alerts and the tasks can reach the
     * activity. It is null until then, so showAlert fails if called earlier.
     */
    public QRCreate activity;
    /**
     * The image that saveImage writes, where null means there is nothing to save. showBitmap(null)
     * sets it to null, but showing a non-null bitmap does not set it.
     */
    public Bitmap qrBitmap;
    /**
     * Holds the last snackbar so that showSnackbar can deal with it before it creates the next
     * one.
     */
    public Snackbar snackbar;
    public f admobView;
    public LinearLayout adContainer;
    public BannerView smaatoBannerView;

    /** Shows an alert whose only button dismisses it. */
    public void showAlert(String message) {
        // The builder uses the activity field rather than this, so it relies on onCreate having
        // already run.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.a.e = "QRCode Generator";
        builder.a.g = message;
        builder.a.h = getString(R.string.yes);
        builder.a.i = new DismissDialogListener();
        builder.a().show();
    }

    /** Hides the keyboard of the view that has focus. */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus() returns null when no view has focus. In that case there is no window
        // token, and only the input's focus is cleared.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        inputText.clearFocus();
    }

    /** Saves the created QR code to the gallery. */
    public void saveImage() {
        if (qrBitmap == null) {
            showAlert(getString(R.string.no_pictures_to_save));
            return;
        }
        // The current millisecond count makes each save's name unique, so repeated saves never
        // reuse a title.
        String imageName = "qrcode-" + Calendar.getInstance().getTimeInMillis();
        String imageSavedPath = null;
        try {
            // insertImage can fail by returning null or by throwing. Both leave imageSavedPath
            // null and end in the failure alert.
            imageSavedPath = MediaStore.Images.Media.insertImage(getContentResolver(), qrBitmap,
                    imageName, "QRCode Image");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (imageSavedPath == null) {
            showAlert(getString(R.string.failed_to_save_image));
        } else {
            showSnackbar(getString(R.string.save_to_gallery));
        }
    }

    /** Shows the code bitmap; null clears the image and qrBitmap. */
    public void showBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            codeView.setImageBitmap(bitmap);
        } else {
            // The transparent resource blanks the view, so no earlier code stays on screen while
            // the next one is being built.
            codeView.setImageResource(android.R.color.transparent);
            qrBitmap = null;
        }
    }

    /** Replaces any earlier snackbar with one showing msg. */
    public void showSnackbar(String msg) {
        if (snackbar != null) {
            snackbar.b(3);
        }
        // The snackbar is anchored to mainBody, so activity_qr must contain a view with that id.
        snackbar = Snackbar.i(findViewById(R.id.mainBody), msg);
        snackbar.j();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr);
        // init must run before any AppInitializer read, including the ad checks at the end of this
        // method.
        AppInitializer.init(getApplicationContext());
        activity = this;
        inputText = findViewById(R.id.txtQR);
        codeView = findViewById(R.id.codeView);
        loader = findViewById(R.id.loader);
        adContainer = findViewById(R.id.adView);

        findViewById(R.id.btnGenerate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String inputString = inputText.getText().toString();
                // Input that is only whitespace counts as empty, but the untrimmed text is what
                // gets passed to the task.
                if (inputString.trim().isEmpty()) {
                    showAlert(getString(R.string.first_type_data_qr));
                } else {
                    hideKeyboard();
                    // Because the image is cleared first, qrBitmap stays null while the thread
                    // works, and a tap on the image in that time shows the no-pictures alert.
                    showBitmap(null);
                    loader.setVisibility(View.VISIBLE);
                    new Thread(new QrGenerateTask(activity, inputString)).start();
                }
            }
        });
        findViewById(R.id.btnReset).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                inputText.setText("");
                showBitmap(null);
                hideKeyboard();
            }
        });
        // Tapping the image opens a confirmation dialog. Only the yes answer calls saveImage, and
        // Cancel uses CancelDialogListener.
        codeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.a.e = getText(R.string.confirm);
                builder.a.g = getString(R.string.save_picture);
                builder.b(R.string.cancel, new CancelDialogListener());
                builder.a.h = getString(R.string.yes);
                builder.a.i = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        saveImage();
                    }
                };
                builder.a().show();
            }
        });
        findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        // Same ad flags as BarcodeCreate and Settings.
        if (!AppInitializer.getBoolean("FORCEADSREMOVAL", false)
                && AppInitializer.getBoolean("ENABLEADS", true)
                && AppInitializer.getBoolean("ADMOB", true)
                && adContainer.getChildCount() <= 0) {
            // The container must also be empty, so a banner is never added twice. The "ADMOB_TYPE"
            // preference picks the branch, and any value other than "admob" or "smaato" adds no
            // banner.
            switch (AppInitializer.getString("ADMOB_TYPE", "admob")) {
                case "admob":
                    admobView = new f(activity);
                    admobView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // The width is converted to dp by dividing pixels by density. For example,
                    // 1080 px at density 3.0 gives 360.
                    int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
                    admobView.setAdSize(e_2.a(activity, adWidth));
                    adContainer.addView(admobView);
                    admobView.b(new z4.d_2(new z4.d_2.a_2()));
                    admobView.setAdListener(new QrCreateShowTask(this));
                    break;
                case "smaato":
                    smaatoBannerView = new BannerView(activity);
                    smaatoBannerView.loadAd(getString(R.string.smaato_ads),
                            BannerAdSize.XX_LARGE_320x50);
                    smaatoBannerView.setEventListener(new QrBannerListener());
                    adContainer.addView(smaatoBannerView);
                    break;
            }
        }
    }
}
