/*
 * Opens the barcode and QR code creation screens from the home screen and checks the empty-input
 * alerts, the codes generated on a background thread, reset, close, saving to the media store, and
 * the banner chosen by the ad preferences. idleUntil polls with short sleeps and main-looper
 * idles, because generation finishes on another thread and posts its result back. decode reads the
 * bitmap's pixels through zxing's MultiFormatReader, so any text that does not survive encoding
 * shows up as a mismatch.
 */
package com.SolbeTia.qrcodebarcodereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.SolbeTia.qrcodebarcodereader.activity.BarcodeCreate;
import com.SolbeTia.qrcodebarcodereader.activity.QRCreate;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.smaato.sdk.banner.widget.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The barcode and QR code creation screens, opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CodeCreationTest {
    /**
     * Clicks the home button, asserts which activity the click asked for, then builds that
     * activity from the recorded intent.
     */
    static <T extends Activity> T open(int button, Class<T> screen) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(button).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, started).setup().get();
        ShadowLooper.idleMainLooper();
        return opened;
    }

    /** Lets the generating thread finish and runs what it posted to the main thread. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 500 polls of 10 ms each, about five seconds. The final assert fails the test if
        // the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    static boolean shows(Activity screen, int textId) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text content without regard to case and accepts any view whose
        // text contains the string.
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(textId),
                View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    static AlertDialog alert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String alertMessage() {
        return shadowOf(alert()).getMessage().toString();
    }

    static Result decode(Bitmap bitmap) throws Exception {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // PURE_BARCODE tells zxing the image holds only the code, unrotated, which fits a
        // generated bitmap.
        return new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, true));
    }

    @Test
    public void barcodeIsCreatedResetAndClosed() throws Exception {
        BarcodeCreate screen = open(R.id.btnBarcode, BarcodeCreate.class);
        // Whitespace-only input counts as empty: an alert asks for data and no bitmap is made.
        screen.inputText.setText("   ");
        screen.generateButton.performClick();
        assertEquals(screen.getString(R.string.first_type_data_barcode), alertMessage());
        assertNull(screen.qrBitmap);

        screen.inputText.setText("Item 4711-A");
        screen.generateButton.performClick();
        idleUntil(() -> shows(screen, R.string.bar_code_created));
        Result result = decode(screen.qrBitmap);
        assertEquals(BarcodeFormat.CODE_128, result.getBarcodeFormat());
        assertEquals("Item 4711-A", result.getText());
        // The bitmap's height is a quarter of the preview width, so a width of 800 would give 200
        // pixels.
        assertEquals(screen.previewWidth / 4, screen.qrBitmap.getHeight());
        assertSame(screen.qrBitmap, ((BitmapDrawable) screen.resultImage.getDrawable()).getBitmap());
        assertEquals(View.GONE, screen.loader.getVisibility());

        // Reset clears the input, drops the bitmap, and leaves the image without a BitmapDrawable.
        screen.resetButton.performClick();
        assertEquals("", screen.inputText.getText().toString());
        assertNull(screen.qrBitmap);
        assertFalse(screen.resultImage.getDrawable() instanceof BitmapDrawable);

        screen.closeButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void qrCodeDecodesToTheTypedText() throws Exception {
        QRCreate screen = open(R.id.btnQR, QRCreate.class);
        screen.findViewById(R.id.btnGenerate).performClick();
        assertEquals(screen.getString(R.string.first_type_data_qr), alertMessage());
        assertNull(screen.qrBitmap);

        // The umlaut, ß, check mark and euro sign test that the QR writer keeps non-ASCII
        // characters through encoding.
        String text = "Grüße ✓ 20€";
        screen.inputText.setText(text);
        screen.findViewById(R.id.btnGenerate).performClick();
        idleUntil(() -> shows(screen, R.string.qr_code_created));
        Result result = decode(screen.qrBitmap);
        assertEquals(BarcodeFormat.QR_CODE, result.getBarcodeFormat());
        assertEquals(text, result.getText());
        assertEquals(260, screen.qrBitmap.getWidth());
    }

    @Test
    public void writerFailureShowsItsAlertOnTheMainThread() throws Exception {
        QRCreate screen = open(R.id.btnQR, QRCreate.class);
        // 8000 characters are more than any QR code can hold, so the writer fails on the
        // generating thread. The alert with that title must still reach the main thread, and no
        // bitmap is kept.
        screen.inputText.setText("x".repeat(8000));
        screen.findViewById(R.id.btnGenerate).performClick();
        idleUntil(() -> "QRCode Generator".equals(String.valueOf(shadowOf(alert()).getTitle())));
        assertNull(screen.qrBitmap);
    }

    @Test
    public void tappedImageIsSavedAfterConfirmation() throws Exception {
        BarcodeCreate screen = open(R.id.btnBarcode, BarcodeCreate.class);
        // Tapping the image before anything is generated still asks to save, and confirming then
        // reports that there is no picture.
        screen.resultImage.performClick();
        assertEquals(screen.getString(R.string.save_picture), alertMessage());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(R.string.no_pictures_to_save), alertMessage());

        screen.inputText.setText("Item 4711-A");
        screen.generateButton.performClick();
        idleUntil(() -> shows(screen, R.string.bar_code_created));
        screen.resultImage.performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // After a save the screen shows save_to_gallery in place of bar_code_created. The
        // media-store insert names the file with a barcode- prefix.
        assertTrue(shows(screen, R.string.save_to_gallery));
        assertFalse(shows(screen, R.string.bar_code_created));
        assertTrue(shadowOf(screen.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("barcode-"));
    }

    @Test
    public void bannersOnBothScreensFollowTheAdFlags() {
        int[] buttons = {R.id.btnBarcode, R.id.btnQR};
        Class<?>[] screens = {BarcodeCreate.class, QRCreate.class};
        // Each pass clears the keys at its start because the previous pass ends with ads turned
        // off.
        for (int i = 0; i < 2; i++) {
            Class<? extends Activity> screen = screens[i].asSubclass(Activity.class);
            // With both keys removed, each screen starts from its defaults, which put one view of
            // type z4.f into adView.
            SettingsTest.prefs().edit().remove("ADMOB_TYPE").remove("ENABLEADS").commit();
            ViewGroup ads = open(buttons[i], screen).findViewById(R.id.adView);
            assertEquals(1, ads.getChildCount());
            assertTrue(ads.getChildAt(0) instanceof z4.f);

            // The ad-type string switches adView to a BannerView, and turning the ads flag off
            // leaves adView empty.
            SettingsTest.prefs().edit().putString("ADMOB_TYPE", "smaato").commit();
            ads = open(buttons[i], screen).findViewById(R.id.adView);
            assertEquals(1, ads.getChildCount());
            assertTrue(ads.getChildAt(0) instanceof BannerView);

            SettingsTest.prefs().edit().putBoolean("ENABLEADS", false).commit();
            assertEquals(0, ((ViewGroup) open(buttons[i], screen).findViewById(R.id.adView)).getChildCount());
        }
    }
}
