package load;

/** Stand-in for Glide's DecodeFormat: the bitmap format a load prefers. */
public enum BitmapFormat {
    PREFER_ARGB_8888
}
