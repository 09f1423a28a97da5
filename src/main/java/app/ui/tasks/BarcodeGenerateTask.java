/*
 * Builds a Code 128 barcode bitmap for the given text and hands it to the creating activity. run
 * encodes the text into a bit matrix and paints it into activity.qrBitmap. It then posts to the UI
 * thread to show the bitmap, hide the loader and confirm with a snackbar; on an encoding error it
 * posts an alert with the message instead.
 */
package app.ui.tasks;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.SolbeTia.qrcodebarcodereader.R;
import com.SolbeTia.qrcodebarcodereader.activity.BarcodeCreate;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.util.EnumMap;
import java.util.Map;

public final class BarcodeGenerateTask implements Runnable {
    public final BarcodeCreate activity;

    public BarcodeGenerateTask(final BarcodeCreate activity, final String content) {
        this.activity = activity;
        this.content = content;
    }

    public final String content;

    @Override
    public final void run() {

        // A measured width above one pixel is replaced by the preset width.
        int width = activity.resultImage.getMeasuredWidth();
        if (width > 1) {
            Log.e("BARCGEN", "size is set manually");
            width = activity.previewWidth;
        }

        // The hints are built, but the writer is called without them.
        final Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);


        final Writer writer = new Code128Writer();
        try {
            // Asks for a size of width by a quarter of width, using integer division: a preset
            // width of 400 requests 400 by 100, and 401 also gives a height of 100.
            final BitMatrix result = writer.encode(content, BarcodeFormat.CODE_128, width, width / 4, null);
            final int height = result.getHeight();
            final int bitMatrixWidth = result.getWidth();
            // Sized from the returned matrix rather than the request, one pixel per cell, and
            // stored on the activity so the UI runnable below can read it.
            activity.qrBitmap = Bitmap.createBitmap(bitMatrixWidth, height, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < bitMatrixWidth; x++) {
                for (int y = 0; y < height; y++) {
                    activity.qrBitmap.setPixel(x, y, result.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            // Android views may be changed only on the UI thread, so all three updates are posted
            // there; the loader is hidden only on success.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    activity.showBitmap(activity.qrBitmap);
                    activity.loader.setVisibility(View.GONE);
                    activity.showSnackbar(activity.getString(R.string.bar_code_created));
                }
            });
        } catch (final WriterException e) {
            // Only WriterException is caught, so no alert is shown for other runtime exceptions.
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    activity.showAlert(e.getMessage());
                }
            });
        }

    }
}
