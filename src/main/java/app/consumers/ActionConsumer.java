/*
 * Maps an integer kind to one fixed action on the object it is given, letting many distinct
 * callbacks share one Consumer class. Kinds 2, 3 and 8 take a DiRegistry and pass it to a static
 * helper; the rest call a method on a listener, tracker or callback, and the caller must supply
 * the type that matches the kind.
 */
package app.consumers;

import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

public final class ActionConsumer implements Consumer {

    public final int kind;

    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object t) {
        // Kind 0, and any value outside 1 to 8, takes the default branch.
        switch (kind) {
            case 5:
                MraidJsMethods.l((BiConsumer) t);
                break;
            case 2:
                DiConfiguration.a((DiRegistry) t);
                break;
            case 4:
                ((RichMediaVisibilityTracker) t).requestStartTracking();
                break;
            case 6:
                ((MraidInteractor.Callback) t).processVisibilityParamsCheck();
                break;
            case 7:
                ((OrientationChangeWatcher.Listener) t).onOrientationChange();
                break;
            case 8:
                DiPlayerLayer.o((DiRegistry) t);
                break;
            default:
                ((com.smaato.sdk.video.vast.player.b_2.b_3) t).f();
                break;
            case 3:
                DiWebViewLayer.b((DiRegistry) t);
                break;
            case 1:
                // Objects.requireNonNull makes a missing nested object fail fast with an exception
                // rather than silently skipping the pause.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) t).b.e).onPause();
                break;
        }
    }
}
