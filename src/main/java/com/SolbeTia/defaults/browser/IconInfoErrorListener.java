/*
 * Implements tasks.ErrorListener2 and keeps no state, so creating one for each metadata request
 * costs only the object itself.
 */
package com.SolbeTia.defaults.browser;

/**
 * Error listener for the site and custom rows' icon metadata requests. It prints a fixed line and
 * ignores the exception.
 */
public final class IconInfoErrorListener
  implements tasks.ErrorListener2 {
  public IconInfoErrorListener() {}

  @Override
  public final void onError(Exception e) { System.out.println("error"); }
}
