/*
 * Error handler passed to the icon lookup that getView starts for each favourite row; it holds no
 * state and changes nothing.
 */
package com.SolbeTia.defaults.browser;

public final class FavoriteIconInfoErrorListener implements g7.d_2
{
    public FavoriteIconInfoErrorListener() {
    }

    @Override
    public final void a(Exception exc) {
        // Only the word "error" is printed, and the exception itself is discarded.
        System.out.println("error");
    }
}
