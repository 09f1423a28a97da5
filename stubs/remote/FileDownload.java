package remote;

/** Replacement for the Firebase FileDownloadTask: a download into a local file. */
public class FileDownload extends TaskPair<FileDownload.ImageResult> {
    /** The finished download's snapshot; the code reads nothing from it. */
    public static class ImageResult implements cb.b_2.a_2, storage.FileDownload.ImageResult {
    }
}
