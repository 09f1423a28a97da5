package remote;

import java.io.File;

import core.AppContext;

/**
 * Replacement for Firebase Storage (FirebaseStorage): the store's files are those of a local
 * folder, the one the shipped setting config_storage_folder names (AppContext.config.storageFolder,
 * relative to the working directory). One instance; its folder may be pointed elsewhere.
 */
public class AppServices {
    private static AppServices instance;
    public File folder;

    public static synchronized AppServices getInstance() {
        if (instance == null) {
            instance = new AppServices();
            instance.folder = new File(AppContext.config.storageFolder);
        }
        return instance;
    }

    /** The store's root. */
    public RequestBuilder getReference() {
        return new RequestBuilder(folder);
    }
}
