/*
 * Serves files from getFilesDir() by name through read-only content URIs, and works with
 * ApkDownloadTask, which builds those URIs with uriFor. Every URI reports the APK MIME type, and
 * query, insert, delete and update do nothing, so openFile is the only real entry point. The
 * authority <package>.update must match the provider's manifest entry, or the URIs will not
 * resolve.
 */
package update;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lets the package installer read an APK that ApkDownloadTask saved in the app's files, through
 * content://&lt;package&gt;.update/&lt;file name&gt; (the installer can't open the app's files itself).
 */
public class ApkFileProvider extends ContentProvider {
    public static final String APK_TYPE = "application/vnd.android.package-archive";

    public static Uri uriFor(Context context, File apk) {
        return new Uri.Builder().scheme("content").authority(context.getPackageName() + ".update")
                .appendPath(apk.getName()).build();
    }

    @Override
    public boolean onCreate() {
        // There is nothing to set up, and returning true tells the system the provider loaded.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The file is always opened read-only, whatever mode the caller asks for. A missing file
        // throws FileNotFoundException to the caller.
        return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), uri.getLastPathSegment()),
                ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return APK_TYPE;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
