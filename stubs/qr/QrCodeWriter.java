package qr;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

import encoding.CodeFormat;
import encoding.EncodeHint;
import grid.BitGrid;

/** Stand-in for zxing's QRCodeWriter under its renamed name; the real writer does the work. */
public class QrCodeWriter {
    public BitGrid encode(String contents, CodeFormat format, int width, int height,
                          Map<EncodeHint, ?> hints) throws WriterException {
        return new BitGrid(new QRCodeWriter().encode(contents, format.format, width, height,
                EncodeHint.toZxing(hints)));
    }
}
