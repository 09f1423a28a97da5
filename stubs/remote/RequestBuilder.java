package remote;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import tasks.Deferred;
import tasks.Task;

/**
 * Replacement for the Firebase StorageReference: a path in the store's folder. Its work runs on
 * the store's worker (TaskExecutors); the listeners of its tasks run on the main thread.
 */
public class RequestBuilder {
    public final File file;

    public RequestBuilder(File file) {
        this.file = file;
    }

    public RequestBuilder child(String path) {
        return new RequestBuilder(new File(file, path));
    }

    /** The file's metadata: its updated time is the file's last-modified time. */
    public Task<ImageInfo> getInfo() {
        final Deferred<ImageInfo> info = new Deferred<>();
        TaskExecutors.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (file.isFile()) {
                    info.setResult(new ImageInfo(file.lastModified()));
                } else {
                    // A missing file fails with FileNotFoundException; Firebase Storage gives
                    // StorageException.
                    info.setException(new FileNotFoundException(file.getPath()));
                }
            }
        });
        return info.task;
    }

    /** Copies the file to the destination, replacing what is there. */
    public FileDownload download(final File destination) {
        final FileDownload download = new FileDownload();
        TaskExecutors.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A missing source fails with NoSuchFileException, an IOException, not
                    // Firebase's StorageException.
                    Files.copy(file.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    download.result.setResult(new FileDownload.ImageResult());
                } catch (IOException e) {
                    download.result.setException(e);
                }
            }
        });
        return download;
    }
}
