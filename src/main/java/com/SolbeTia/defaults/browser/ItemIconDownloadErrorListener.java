package com.SolbeTia.defaults.browser;

/**
 * Error listener for icon downloads. It prints a fixed line and ignores the exception.
 */
public final class ItemIconDownloadErrorListener
  implements tasks.ErrorListener2 {
  public ItemIconDownloadErrorListener() {}

  @Override
  public final void onError(Exception e) { System.out.println("errro"); }
}
