package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

import i3.ArrayPool;

/**
 * Stand-in for Glide's ImageHeaderParser, handed in by Glide's registry: b reads the image type,
 * c the EXIF orientation (-1 when unknown).
 */
public interface ImageHeaderParser {
    ImageType b(InputStream is) throws IOException;

    int c(InputStream is, ArrayPool byteArrayPool) throws IOException;

    /**
     * Glide also reports GIF, WebP and other types.
     */
    enum ImageType {
        JPEG,
        PNG,
        UNKNOWN
    }
}
