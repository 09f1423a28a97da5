package storage;

/** Firebase Storage (FirebaseStorage) under a readable name: its root hands on to remote.AppServices. */
public final class AppServices {
    private static final AppServices instance = new AppServices();

    public static AppServices getInstance() {
        return instance;
    }

    public RequestBuilder getRoot() {
        return new RequestBuilder(remote.AppServices.getInstance().getReference());
    }
}
