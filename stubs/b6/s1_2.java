package b6;

import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Play services' AutoManageHelper under its short name, registered in its fragment:
 * x holds the managed clients by id, u a pending failure, t whether it has started.
 */
public final class s1_2 {
    public final SparseArray<r1_2> x = new SparseArray<>();
    public final AtomicReference<u1_2> u = new AtomicReference<>();
    public boolean t;

    public s1_2(f fragment) {
        fragment.callbacks.put("AutoManageHelper", this);
    }
}
