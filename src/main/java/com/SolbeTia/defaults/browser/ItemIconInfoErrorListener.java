package com.SolbeTia.defaults.browser;

/**
 * Error listener for icon metadata requests. It prints a fixed line and ignores the exception.
 */
public final class ItemIconInfoErrorListener
  implements tasks.ErrorListener2 {
  public ItemIconInfoErrorListener() {}

  @Override
  public final void onError(Exception e) { System.out.println("error"); }
}
