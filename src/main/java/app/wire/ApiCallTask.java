/*
 * Abstract base for one API call: subclasses supply the operation name and the run and execute
 * logic, while this class holds the request, session, settings and callback handles that a call
 * uses. Completion goes through setResult or setFailure, which both set the completed flag and
 * then report to resultListener.
 */
package app.wire;

import com.google.android.gms.common.api.Status;

import firebase.AppHandle;
import java.util.ArrayList;
import listener.ResultListener;
import settings.ClientSettings;
import settings.ResponseCallback;
import status.ResultStatus;
import tasks.TaskSource;

// Base class for tasks representing API calls.
public abstract class ApiCallTask {
    public final ResultNotifier resultNotifier = new ResultNotifier(this);
    public final int apiId;
    public RequestHandle requestHandle;
    public SessionHandle sessionHandle;
    public ResultStatus resultStatus;
    public Object result;
    public boolean completed;
    public Object externalCallback;
    public ResultListener resultListener;
    public AppHandle firebaseApp;
    public CancelHandle cancelHandle;
    public ClientSettings clientSettings;
    public ResponseCallback responseCallback;

    public ApiCallTask(int apiId) {
        new ArrayList();
        this.apiId = apiId;
    }

    public abstract String getOperationName();

    public abstract void run();

    public abstract void execute(TaskSource deferred, ApiCallbacks callbacks);

    /**
     * A null callback throws NullPointerException, so the field is never set to null through this
     * setter; setFirebaseApp applies the same check.
     */
    public final void setExternalCallback(Object callback) {
        if (callback == null) {
            throw new NullPointerException("external callback cannot be null");
        }
        this.externalCallback = callback;
    }

    public final void setFirebaseApp(AppHandle app) {
        if (app == null) {
            throw new NullPointerException("firebaseApp cannot be null");
        }
        this.firebaseApp = app;
    }

    /**
     * resultListener must be assigned before this or setResult runs; otherwise the call throws
     * NullPointerException after completed is already true. A failure reports a null result.
     */
    public final void setFailure(Status status) {
        this.completed = true;
        this.resultListener.onComplete(null, status);
    }

    /**
     * The result is stored before the listener is called, so the field already holds it during
     * onComplete, and the status passed is null.
     */
    public final void setResult(Object result) {
        this.completed = true;
        this.result = result;
        this.resultListener.onComplete(result, null);
    }
}
