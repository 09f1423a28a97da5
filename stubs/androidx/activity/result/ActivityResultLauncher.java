package androidx.activity.result;

/** Stand-in for androidx.activity's ActivityResultLauncher: starts a registered request. */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
