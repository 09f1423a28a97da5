package app.wire;

import tasks.TaskSource;

/**
 * Stand-in for Firebase Auth's API request base under its short name: an ApiCallTask that the API
 * client (yf_2) runs; e sets the app and d the external callback.
 */
public abstract class wf_2 extends ApiCallTask {
    public yf_2 client;

    public wf_2() {
        super(0);
    }

    public final void e(t8.d_2 app) {
        setFirebaseApp(app);
    }

    public final void d(Object callback) {
        setExternalCallback(callback);
    }

    @Override
    public void execute(TaskSource deferred, ApiCallbacks callbacks) {
        run();
    }
}
