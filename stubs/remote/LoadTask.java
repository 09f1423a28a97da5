package remote;

import android.net.Uri;

import java.io.FileNotFoundException;

import tasks.Deferred;

/** Replacement for the Firebase GetDownloadUrlTask: run on the store's worker, it gives the file's URI. */
public class LoadTask implements Runnable {
    private final RequestBuilder reference;
    private final Deferred<Uri> result;

    public LoadTask(RequestBuilder reference, Deferred<Uri> result) {
        this.reference = reference;
        this.result = result;
    }

    @Override
    public void run() {
        if (reference.file.isFile()) {
            // This is a file: URI, where Firebase gives an https download URL.
            result.setResult(Uri.fromFile(reference.file));
        } else {
            result.setException(new FileNotFoundException(reference.file.getPath()));
        }
    }
}
