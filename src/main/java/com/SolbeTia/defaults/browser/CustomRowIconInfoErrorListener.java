package com.SolbeTia.defaults.browser;

/**
 * Error listener for custom row metadata requests. It prints a fixed line and ignores the
 * exception.
 */
public final class CustomRowIconInfoErrorListener
  implements tasks.ErrorListener2 {
  public CustomRowIconInfoErrorListener() {}

  @Override
  public final void onError(Exception e) { System.out.println("error"); }
}
