package versions;

import android.content.Context;

/** Stand-in for Firebase's library-version component: type of its extractor only. */
public final class LibraryVersions {
    /** Reads a version string from the context. */
    public interface Extractor {
        String getInstallerName(Context context);
    }
}
