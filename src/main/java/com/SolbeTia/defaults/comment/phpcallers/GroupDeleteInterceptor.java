/*
 * Passes each group delete request through unchanged and returns the server's response as it came,
 * so it changes nothing in these calls.
 */
package com.SolbeTia.defaults.comment.phpcallers;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class GroupDeleteInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response response = chain.proceed(originalRequest);

        return response;
    }
}
