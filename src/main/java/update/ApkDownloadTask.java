/*
 * Runs as an AsyncTask: doInBackground copies the first URL's body into a file under
 * getFilesDir(), and onPostExecute, on the UI thread, opens that file with an ACTION_VIEW intent
 * through ApkFileProvider. The returned File passes the result from one step to the next, and null
 * marks a failure that skips the install step.
 */
package update;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the app's newest APK from the given URL into the app's files, then opens it in the
 * package installer. A failed download leaves no file and opens nothing.
 */
public class ApkDownloadTask extends AsyncTask<String, Void, File> {
    public final Context context;

    public ApkDownloadTask(Context context) {
        this.context = context;
    }

    @Override
    protected File doInBackground(String... urls) {
        // Only the first URL is used, so execute must be called with at least one.
        String url = urls[0];
        // The file is named after the text following the last slash, so .../app.apk gives app.apk.
        // An existing file with that name is overwritten.
        File apk = new File(context.getFilesDir(), url.substring(url.lastIndexOf('/') + 1));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // disconnect runs after both streams have closed, whether the copy succeeded or
                // failed.
                connection.disconnect();
            }
            return apk;
        } catch (IOException e) {
            Log.w("QR_BARCODE_READER", "Update download failed: " + url, e);
            // Deletes any partial file, so a later install never sees a truncated APK.
            apk.delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File apk) {
        if (apk != null) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(ApkFileProvider.uriFor(context, apk), ApkFileProvider.APK_TYPE);
            // The read grant lets the installer open the content URI. NEW_TASK is needed to start
            // an activity from a context that is not an activity.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(install);
        }
    }
}
