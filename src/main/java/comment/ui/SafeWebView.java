package comment.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

/**
 * Only on API 21 and 22 is the context swapped; other levels use the given context unchanged.
 */
public final class SafeWebView extends WebView
{
    public SafeWebView(Context context)
    {
        // On API 21 and 22 the WebView is built on a context with a fresh default configuration
        super(Build.VERSION.SDK_INT==Build.VERSION_CODES.LOLLIPOP||Build.VERSION.SDK_INT==Build.VERSION_CODES.LOLLIPOP_MR1?context.createConfigurationContext(new Configuration()):context);
    }
}
