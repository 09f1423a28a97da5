package remote;

/** Replacement for the Firebase StorageMetadata: a stored file's updated time (ms). */
public class ImageInfo implements cb.i_2, storage.ImageInfo {
    private final long updatedTime;

    public ImageInfo(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }
}
