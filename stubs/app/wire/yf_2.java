package app.wire;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

import g7.g_2;
import listener.ResultListener;

/**
 * Stand-in for Firebase Auth's API client under its short name: it holds the accounts (address to
 * password, none for a Google account), and a runs a request against them, giving a task that the
 * request's result or failure completes.
 */
public final class yf_2 {
    public final Map<String, String> accounts = new HashMap<>();

    public g_2 a(wf_2 request) {
        final g_2 task = new g_2();
        request.client = this;
        request.resultListener = new ResultListener() {
            @Override
            public void onComplete(Object result, Status status) {
                if (status == null) {
                    task.source.setResult(result);
                } else {
                    task.source.setException(new ApiException(status));
                }
            }
        };
        // The task is already complete when a returns, while Firebase's client completes it later,
        // after the network call.
        request.run();
        return task;
    }
}
