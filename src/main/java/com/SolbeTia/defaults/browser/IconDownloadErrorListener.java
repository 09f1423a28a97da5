/*
 * Implements tasks.ErrorListener2 and keeps no state, so a fresh instance for each request behaves
 * exactly like a shared one.
 */
package com.SolbeTia.defaults.browser;

/**
 * Error listener for the site and custom rows' icon downloads. It prints a fixed line and
 * ignores the exception.
 */
public final class IconDownloadErrorListener
  implements tasks.ErrorListener2 {
  public IconDownloadErrorListener() {}

  @Override
  public final void onError(Exception e) { System.out.println("errro"); }
}
