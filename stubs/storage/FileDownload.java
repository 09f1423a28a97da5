package storage;

/** Firebase's FileDownloadTask under a readable name: only its snapshot type, which remote.FileDownload.ImageResult is. */
public final class FileDownload {
    public interface ImageResult {
    }
}
