package grid;

import com.google.zxing.common.BitMatrix;

/** Stand-in for zxing's BitMatrix under its renamed name, with the width and height fields the code reads. */
public class BitGrid {
    public final int width;
    public final int height;
    private final BitMatrix matrix;

    public BitGrid(BitMatrix matrix) {
        this.matrix = matrix;
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }
}
