package com.SolbeTia.defaults.browser;

/**
 * Error listener for custom row icon downloads. It prints a fixed line and ignores the exception.
 */
public final class CustomRowIconDownloadErrorListener
  implements tasks.ErrorListener2 {
  public CustomRowIconDownloadErrorListener() {}

  @Override
  public final void onError(Exception e) { System.out.println("errro"); }
}
