package androidx.activity;

/**
 * Stand-in for an R8-merged runnable of a library: it keeps its kind and target. What its kinds
 * run is not known, so running it does nothing.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
