package persistence;

import java.io.File;

/** Stand-in for Crashlytics' FileStore: the folder that holds its files. */
public final class LocalFileStore {
    public final File filesDir;

    public LocalFileStore(File filesDir) {
        this.filesDir = filesDir;
    }
}
