package encoding;

import com.google.zxing.BarcodeFormat;

/** Stand-in for zxing's BarcodeFormat under its renamed name: each value names the real one. */
public enum CodeFormat {
    CODE_128(BarcodeFormat.CODE_128),
    QR_CODE(BarcodeFormat.QR_CODE);

    public final BarcodeFormat format;

    CodeFormat(BarcodeFormat format) {
        this.format = format;
    }
}
