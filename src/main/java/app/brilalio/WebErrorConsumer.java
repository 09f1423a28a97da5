/*
 * Holds two captured values and, when applied, passes them with the incoming object to one of two
 * handlers picked by kind. Casts are unchecked, so pairing a kind with the wrong values fails with
 * ClassCastException.
 */
package app.brilalio;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;

public final class WebErrorConsumer implements Consumer {

    public final int kind;
    public final Object first;
    public final Object second;

    public WebErrorConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            default:
                {
                    // For any kind other than 0, the expand properties are read through the
                    // callback's enclosing instance at call time and handed, keyed by the string,
                    // to the incoming BiConsumer.
                    MraidPresenterImpl$a callback = (MraidPresenterImpl$a) first;
                    String key = (String) second;
                    ((BiConsumer) t).accept(key, callback.this$0.mraidJsProperties.getExpandProperties());
                    break;
                }
            case 0:
                BaseWebViewClient.e((WebResourceError)first, (WebResourceRequest)second, (BaseWebViewClient.WebViewClientCallback)t);
                break;
        }
    }
}
