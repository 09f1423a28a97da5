package cb;

/** Stand-in for Firebase's StorageMetadata (short-named): remote.ImageInfo is one; a() is the updated time. */
public interface i_2 {
    long getUpdatedTime();

    default long a() {
        return getUpdatedTime();
    }
}
