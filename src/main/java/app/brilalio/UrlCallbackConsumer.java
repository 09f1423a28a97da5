/*
 * Binds a URL to one of two forwarding actions selected by kind, so a single Consumer can later be
 * applied to a callback object.
 */
package app.brilalio;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class UrlCallbackConsumer implements Consumer {

    public final int kind;
    public final String url;

    public UrlCallbackConsumer(String url, int kind) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final void accept(Object t) {
        // Kind 0 goes to the web view client helper; every other kind, not only 1, goes to the
        // MRAID interactor helper with a matching callback cast.
        switch (kind) {
            default:
                MraidInteractor.h(url, (MraidInteractor.Callback) t);
                break;
            case 0:
                BaseWebViewClient.d(url, (BaseWebViewClient.WebViewClientCallback) t);
                break;
        }
    }
}
