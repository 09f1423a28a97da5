package storage;

/** Firebase's StorageMetadata under a readable name: remote.ImageInfo is one; getTimestamp is its updated time. */
public interface ImageInfo {
    long getUpdatedTime();

    default long getTimestamp() {
        return getUpdatedTime();
    }
}
