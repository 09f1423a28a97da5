package androidx.activity.result;

/** Stand-in for androidx.activity's ActivityResultCallback: receives a request's result. */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
