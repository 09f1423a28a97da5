/*
 * Builds a QR code bitmap for the given text and hands it to the QR creation activity. run encodes
 * the text into a square bit matrix and paints each cell black or white into activity.qrBitmap. It
 * then posts to the UI thread to show the bitmap, hide the loader and confirm with a snackbar; an
 * encoding error posts an alert instead.
 */
package app.ui.tasks;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.SolbeTia.qrcodebarcodereader.R;
import com.SolbeTia.qrcodebarcodereader.activity.QRCreate;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public final class QrGenerateTask implements Runnable {
    public final QRCreate activity;

    public QrGenerateTask(final QRCreate activity, final String content) {
        this.activity = activity;
        this.content = content;
    }

    public final String content;

    @Override
    public final void run() {

        // A measured width above one pixel is replaced by the fixed width.
        int width = activity.codeView.getMeasuredWidth();
        if (width > 1) {
            Log.e("QRCGEN", "size is set manually");
            width = 260;
        }

        // Passed to the encoder: the text is encoded as UTF-8, and the quiet zone around the
        // symbol is one module wide.
        final Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        final QRCodeWriter qrCodeWriter = new QRCodeWriter();
        try {
            // A square size is requested: a measured width of 720 becomes 260, so 260 by 260 is
            // asked for, and the bitmap below uses the matrix's own size.
            final BitMatrix result = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, width, hints);
            final int height = result.getHeight();
            final int bitMatrixWidth = result.getWidth();
            // RGB_565 has no alpha channel and takes two bytes per pixel, which is enough for pure
            // black and white.
            activity.qrBitmap = Bitmap.createBitmap(bitMatrixWidth, height, Bitmap.Config.RGB_565);
            for (int x = 0; x < bitMatrixWidth; x++) {
                for (int y = 0; y < height; y++) {
                    activity.qrBitmap.setPixel(x, y, result.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    activity.showBitmap(activity.qrBitmap);
                    activity.loader.setVisibility(View.GONE);
                    activity.showSnackbar(activity.getString(R.string.qr_code_created));
                }
            });
        } catch (final WriterException e) {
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
