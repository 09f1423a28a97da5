package listener;

import com.google.android.gms.common.api.Status;

/** Stand-in for Firebase Auth's internal listener that gets an API call's result or failure status. */
public interface ResultListener {
    void onComplete(Object result, Status status);
}
