/*
 * Captures an int and passes it, with the incoming object, to a static helper chosen by kind: kind
 * 0 with a ProgressBar, any other kind with a web chrome client callback.
 */
package app.consumers;

import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;

public final class IntConsumer implements Consumer {

    public final int kind;
    public final int value;

    /**
     * Takes the value before the kind; since both are int, swapping them still compiles.
     */
    public IntConsumer(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            default:
                BaseWebChromeClient.a(value, (BaseWebChromeClient.WebChromeClientCallback) t);
                break;
            case 0:
                SmaatoSdkBrowserActivity.a(value, (ProgressBar) t);
                break;
        }
    }
}
