/*
 * Error handler passed to the favourite list's icon file fetch; it prints one fixed line and keeps
 * nothing.
 */
package com.SolbeTia.defaults.browser;

public final class FavoriteIconDownloadErrorListener implements g7.d_2 {

    @Override
    public void a(Exception error) {
        System.out.println("errro");
    }
}
