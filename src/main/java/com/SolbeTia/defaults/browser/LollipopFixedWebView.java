/*
 * A WebView that, only on API 21 and 22, is built from a configuration context created from a
 * fresh Configuration instead of the given context; on every other version the context passes
 * through unchanged.
 */
package com.SolbeTia.defaults.browser;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

	public LollipopFixedWebView(Context context) {
		super(
			android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.LOLLIPOP
				|| android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.LOLLIPOP_MR1
				? context.createConfigurationContext(new Configuration())
				: context
		);
	}

	public LollipopFixedWebView(Context context, AttributeSet attrs) {
		// This constructor repeats the same version check, so views inflated from XML get the same
		// context as views created in code.
		super(
			android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.LOLLIPOP
				|| android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.LOLLIPOP_MR1
				? context.createConfigurationContext(new Configuration())
				: context,
			attrs
		);
	}

}
