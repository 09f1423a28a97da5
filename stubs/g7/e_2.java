package g7;

/** Stand-in for the Play Tasks OnSuccessListener (short-named): b gets the result, as tasks.SuccessListener's onLoaded. */
public interface e_2 extends tasks.SuccessListener {
    void b(Object result);

    @Override
    default void onLoaded(Object result) {
        b(result);
    }
}
