package cb;

/** Stand-in for Firebase Storage's FirebaseStorage (short-named): a() is getInstance, c() the root, from remote.AppServices. */
public final class c_2 {
    private static final c_2 instance = new c_2();

    public static c_2 a() {
        return instance;
    }

    public j_2 c() {
        return new j_2(remote.AppServices.getInstance().getReference());
    }
}
