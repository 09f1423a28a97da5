/*
 * Failure listener for the config download: it passes the exception to e9.f.a().b and then sends
 * the handler message 2, the same message the success listener sends.
 */
package com.SolbeTia.defaults.browser;

public final class ErrorReportingCallback implements g7.d_2 {

    public final WebConfigCallback callback;

    public ErrorReportingCallback(WebConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Exception error) {
        e9.f.a().b(error);
        callback.handler.sendEmptyMessage(2);
    }
}
