/*
 * Forwards each write request unchanged and returns its response as received, so the write client
 * behaves as if it had no interceptor.
 */
package com.SolbeTia.defaults.comment.phpcallers;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class WriteInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response response = chain.proceed(originalRequest);

        return response;
    }
}
