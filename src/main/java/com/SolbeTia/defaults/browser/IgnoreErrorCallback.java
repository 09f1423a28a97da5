/*
 * Failure listener that ignores the exception and does nothing.
 */
package com.SolbeTia.defaults.browser;

public final class IgnoreErrorCallback implements g7.d_2 {

    @Override
    public void a(Exception error) {
        // ignore
    }
}
