package app.dispatch;

import android.content.Context;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.linkhandler.LinkHandler;

import java.util.Map;

// DispatchingRunnable: dispatches run() to one of two targets chosen by id, passing up to four stored objects
public final class DispatchingRunnable implements Runnable {
    /**
     * With 0, target is the banner presenter and first, second and third are a Context and two
     * Maps. With any other value, target is a LinkHandler taking a String and two Runnables.
     */
    public final int id;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    // the id comes last, after the four stored objects
    public DispatchingRunnable(final Object target, final Object first, final Object second, final Object third, final int id) {
        this.id = id;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (id) {
            case 0: {
                // The Map casts are raw, so key and value types are not checked here.
                BannerCsmAdPresenterImpl.a((BannerCsmAdPresenterImpl) target, (Context) first, (Map) second, (Map) third);
                break;
            }
            default: {
                LinkHandler.b((LinkHandler) target, (String) first, (Runnable) second, (Runnable) third);
                break;
            }
        }
    }
}
