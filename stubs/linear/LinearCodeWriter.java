package linear;

import com.google.zxing.WriterException;
import com.google.zxing.oned.Code128Writer;

import java.util.Map;

import encoding.CodeFormat;
import encoding.EncodeHint;
import grid.BitGrid;

/** Stand-in for zxing's Code128Writer under its renamed name; the real writer does the work. */
public class LinearCodeWriter {
    public BitGrid encode(String contents, CodeFormat format, int width, int height,
                          Map<EncodeHint, ?> hints) throws WriterException {
        return new BitGrid(new Code128Writer().encode(contents, format.format, width, height,
                EncodeHint.toZxing(hints)));
    }
}
