/*
 * Captures a string and, when applied, either passes it with the browser object to a static helper
 * for kind 0 or, for any other kind, gives it to a ResizeManager listener's onResizeFailed.
 */
package app.consumers;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.ResizeManager;

public final class StringConsumer implements Consumer {

    public final int kind;
    public final String s;

    public StringConsumer(String s, int kind) {
        this.kind = kind;
        this.s = s;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            default:
                ((ResizeManager.Listener) t).onResizeFailed(s);
                break;
            case 0:
                SmaatoSdkBrowserActivity.c(s, (com.smaato.sdk.core.browser.a_2) t);
                break;
        }
    }
}
