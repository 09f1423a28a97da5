/*
 * A WebView whose constructor, on API levels 21 and 22 only, builds on a context made from a fresh
 * default Configuration instead of the given context.
 */
package app.subscription;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

public final class CompatWebView extends WebView {

    public CompatWebView(Context context) {
        super(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1
                ? context.createConfigurationContext(new Configuration()) : context);
    }

}
