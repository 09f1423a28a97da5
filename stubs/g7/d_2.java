package g7;

/** Stand-in for the Play Tasks OnFailureListener (short-named): a gets the exception, as tasks.ErrorListener2's onError. */
public interface d_2 extends tasks.ErrorListener2 {
    void a(Exception exception);

    @Override
    default void onError(Exception exception) {
        a(exception);
    }
}
