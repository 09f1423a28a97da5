/*
 * Runs a list of header parsers over one stream, rewinding it between them, and returns the first
 * result that is not the unknown value (-1 or UNKNOWN). Both methods follow the same steps: a null
 * stream returns the unknown value at once, and a stream without mark support is wrapped in a
 * RewindableInputStream backed by the pool. The mark is then set once, before the first parser. An
 * empty parser list also gives the unknown value.
 */
package com.bumptech.glide.load;

import i3.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import o3.RewindableInputStream;

/** Extracts metadata from image headers. */
public final class ImageHeaderParserUtils {

  /**
   * Returns the orientation reported by the first parser that recognizes the stream, or -1 if none
   * does.
   */
  public static int getOrientation(
      ArrayPool byteArrayPool, InputStream is, List<ImageHeaderParser> parsers)
      throws IOException {
    if (is == null) {
      return -1;
    }

    // The stream is wrapped when needed so that reset() works between parsers.
    if (!is.markSupported()) {
      is = new RewindableInputStream(is, byteArrayPool);
    }

    // Lets each parser read up to 5 MB before the stream is rewound.
    is.mark(5242880);

    // orientation is assigned inside the try. If a parser throws, the exception leaves the method
    // after the reset, so an unset value is never read.
    int orientation;
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        // Each parser starts at the header, because reset runs even when a parser throws.
        orientation = parser.c(is, byteArrayPool);
      } finally {
        // Wrap in a finally block to ensure the input stream is always reset.
        is.reset();
      }

      // The first parser with a result wins, so list order sets priority.
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  /**
   * Returns the representation of the type of the data in the stream.
   */
  public static ImageHeaderParser.ImageType getType(
      ArrayPool byteArrayPool, InputStream is, List<ImageHeaderParser> parsers) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // Without this wrap, reset() on a stream that cannot mark would throw between parsers.
    if (!is.markSupported()) {
      is = new RewindableInputStream(is, byteArrayPool);
    }

    // Same limit as getOrientation(): 5242880 = 5 × 1024 × 1024 bytes.
    is.mark(5242880);

    ImageHeaderParser.ImageType imageType;
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        // A parser that throws ends the whole search after the reset, so later parsers in the list
        // are not tried.
        imageType = parser.b(is);
      } finally {
        is.reset();
      }
      if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
        return imageType;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
