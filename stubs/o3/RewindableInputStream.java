package o3;

import java.io.BufferedInputStream;
import java.io.InputStream;

import i3.ArrayPool;

/**
 * Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream that supports mark and
 * reset (the JDK's BufferedInputStream does the work; the pool is not needed for it).
 */
public final class RewindableInputStream extends BufferedInputStream {
    public RewindableInputStream(InputStream in, ArrayPool byteArrayPool) {
        // Uses the JDK's 8192-byte buffer, not Glide's 65536.
        super(in);
    }
}
