package storage;

import java.io.File;

/** Firebase's StorageReference under a readable name: a remote.RequestBuilder, which does the work. */
public final class RequestBuilder {
    public final remote.RequestBuilder reference;

    public RequestBuilder(remote.RequestBuilder reference) {
        this.reference = reference;
    }

    public RequestBuilder child(String path) {
        return new RequestBuilder(reference.child(path));
    }

    /** The metadata task; its result is an ImageInfo. */
    public tasks.Task<remote.ImageInfo> fetchInfo() {
        return reference.getInfo();
    }

    public TaskPair download(File destination) {
        return new TaskPair(reference.download(destination));
    }
}
