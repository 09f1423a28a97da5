/*
 * Scanner activity that adds nothing to the library's CaptureActivity and inherits all of its
 * behaviour.
 */
package com.SolbeTia.qrcodebarcodereader.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CaptureActivityPortrait extends CaptureActivity {
}
