/*
 * Covers the scan path from the home screen. The scan button starts a zxing capture activity whose
 * class and extras follow the BEEP, ORIENTATION and VERTICAL prefs. Results come back to the
 * result text and the usage count. A full run feeds a QR frame through a shadow camera into
 * CaptureActivityPortrait. That test calls the library's surface callbacks and preview callback by
 * hand, polling the main looper while the library works on its own thread.
 */
package com.SolbeTia.qrcodebarcodereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.SolbeTia.qrcodebarcodereader.activity.CaptureActivityPortrait;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.Intents;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.camera.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import core.AppInitializer;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    /** Taps the home screen's scan button and returns the scanner intent it starts. */
    static Intent tapScan(MainActivity main) {
        main.findViewById(R.id.btnScan).performClick();
        // The scanner is started for a result, and the request code must equal
        // MainActivity.SCAN_REQUEST.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MainActivity.SCAN_REQUEST, started.requestCode);
        return started.intent;
    }

    static String resultText(MainActivity main) {
        return ((TextView) main.findViewById(R.id.scanResult)).getText().toString();
    }

    @Test
    public void scanButtonStartsScannerWithThePrefs() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Intent scan = tapScan(main);
        // Defaults: portrait capture, beep on, orientation unlocked.
        assertEquals(CaptureActivityPortrait.class.getName(), scan.getComponent().getClassName());
        assertTrue(scan.getBooleanExtra(Intents.Scan.BEEP_ENABLED, false));
        assertFalse(scan.getBooleanExtra(Intents.Scan.ORIENTATION_LOCKED, true));

        // With VERTICAL off the plain CaptureActivity is started. BEEP and ORIENTATION map
        // straight onto the beep and orientation-lock extras.
        AppInitializer.putBoolean("BEEP", false);
        AppInitializer.putBoolean("ORIENTATION", true);
        AppInitializer.putBoolean("VERTICAL", false);
        scan = tapScan(main);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        assertFalse(scan.getBooleanExtra(Intents.Scan.BEEP_ENABLED, true));
        assertTrue(scan.getBooleanExtra(Intents.Scan.ORIENTATION_LOCKED, false));
    }

    @Test
    public void scanResultShowsOnHomeScreenAndCounts() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // receiveResult matches the exact intent that was started. A cancelled scan leaves the
        // text empty and the count at 0.
        shadowOf(main).receiveResult(tapScan(main), Activity.RESULT_CANCELED, null);
        assertEquals("", resultText(main));
        assertEquals(0, AppInitializer.getLong("USAGE_COUNT", 0));

        // Only RESULT_OK with a result extra shows text and raises USAGE_COUNT to 1.
        shadowOf(main).receiveResult(tapScan(main), Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "see https://example.org"));
        assertEquals("see https://example.org", resultText(main));
        assertEquals(1, AppInitializer.getLong("USAGE_COUNT", 0));
    }

    @Test
    public void cameraFrameIsDecodedAndReturned() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Intent scan = tapScan(main);
        // Camera permission and one back-facing camera are registered before the capture activity
        // is built, so it finds a camera to open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        // The beep's sound file plays as an empty clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        CaptureActivityPortrait capture = Robolectric.buildActivity(CaptureActivityPortrait.class, scan).setup().get();

        BarcodeView barcodeView = ((DecoratedBarcodeView) capture.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        // The BarcodeView's first child is its SurfaceView. Robolectric never creates a real
        // surface, so each registered callback is given surfaceCreated and surfaceChanged by hand.
        SurfaceView surfaceView = (SurfaceView) barcodeView.getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surfaceView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, surfaceView.getWidth(), surfaceView.getHeight());
        }
        // The library opens and starts the camera on its own thread.
        for (int i = 0; i < 500 && !barcodeView.isPreviewActive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // getCameraManager is reached by reflection to get at the Camera inside the library's
        // camera instance.
        Camera camera = ((CameraManager) ReflectionHelpers.callInstanceMethod(
                barcodeView.getCameraInstance(), "getCameraManager")).getCamera();
        // The frame is sized to the camera's reported preview size so the decoder reads it as a
        // whole frame.
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = qrFrame("hello scanner", size.width, size.height);
        // The camera hands a frame to each preview request, as a real one does, until the scanner is done.
        for (int i = 0; i < 500 && !capture.isFinishing(); i++) {
            shadowOf(camera).invokePreviewCallback(frame);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The loop stops once the capture activity finishes; its result is then handed back to
        // MainActivity by hand.
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("hello scanner", resultText(main));
    }

    /** An NV21 camera frame with a QR code in its middle: zxing's writer as the luminance plane, neutral chroma. */
    static byte[] qrFrame(String text, int width, int height) throws Exception {
        // The code is half the shorter side, centred. For example, a 640x480 preview gives a
        // 240-pixel square spanning x 200..439 and y 120..359.
        int side = Math.min(width, height) / 2;
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 is a full-size luminance plane followed by interleaved chroma, width*height*3/2
        // bytes in all; 640x480 gives 460800.
        byte[] frame = new byte[width * height * 3 / 2];
        // 0x80 is neutral chroma. The loop below overwrites every luminance byte, so only the
        // chroma keeps it.
        Arrays.fill(frame, (byte) 0x80);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int qx = x - (width - side) / 2;
                int qy = y - (height - side) / 2;
                // Pixels outside the square are white (255), giving the code a light border to be
                // found against.
                boolean dark = qx >= 0 && qy >= 0 && qx < side && qy < side && matrix.get(qx, qy);
                // Only the first width*height bytes, the luminance plane, are written.
                frame[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return frame;
    }
}
