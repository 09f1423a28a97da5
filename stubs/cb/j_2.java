package cb;

import java.io.File;

/**
 * Stand-in for Firebase's StorageReference (short-named), handing on to remote.RequestBuilder:
 * e is child, g getMetadata, f getFile.
 */
public final class j_2 {
    public final remote.RequestBuilder reference;

    j_2(remote.RequestBuilder reference) {
        this.reference = reference;
    }

    public j_2 e(String path) {
        return new j_2(reference.child(path));
    }

    public g7.y_2 g() {
        return new g7.y_2(reference.getInfo());
    }

    public r_2 f(File destination) {
        return new r_2(reference.download(destination));
    }
}
