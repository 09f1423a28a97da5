/*
 * Captures a boolean and, when applied, passes it with the incoming object to a static helper
 * chosen by kind: kind 0 pairs it with a View for the browser activity, every other kind with a
 * network state callback.
 */
package app.consumers;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.Consumer;

public final class FlagConsumer implements Consumer {

    public final int kind;
    public final boolean flag;

    public FlagConsumer(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            default:
                NetworkStateMonitor.a(flag, (NetworkStateMonitor.Callback) t);
                break;
            case 0:
                SmaatoSdkBrowserActivity.f((View) t, flag);
                break;
        }
    }
}
