package b6;

import android.app.Activity;

/** Stand-in for Play services' LifecycleActivity under its short name: an activity's lifecycle fragment. */
public final class e_2 {
    public final f fragment = new f();

    /**
     * The activity is ignored, and each e_2 gets a new fragment rather than the one its activity
     * shares in Play services.
     */
    public e_2(Activity activity) {
    }
}
