package cb;

/** Stand-in for Firebase's FileDownloadTask (short-named): only its snapshot type a_2, which remote.FileDownload.ImageResult is. */
public final class b_2 {
    /**
     * Empty, whereas Firebase's snapshot reports the bytes downloaded.
     */
    public interface a_2 {
    }
}
