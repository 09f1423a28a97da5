/*
 * A single callback class that implements several interfaces, and each method casts target to the
 * type it needs. The billing callback sends a handler message. The analytics callback registers a
 * listener and installs shared receivers under a lock. apply runs two SQL statements, and the
 * remaining methods delegate to target, with kind read only by get.
 */
package app.subscription;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.webkit.WebView;

import b3.d0_2;

import com.SolbeTia.defaults.subscription.SubscriptionFragment;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Predicate;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import v4.z_2;

public final class ConnectorTask implements b3.b_2, z_2.a_2, t0.d_2, ra.a_2.a_3, NullableSupplier, Predicate, Action0 {
    public final Object target;

    public final int kind;


    public ConnectorTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void a(b3.f result) {


        SubscriptionFragment object = (SubscriptionFragment) target;

        // A zero result.a sends message 8 to the fragment's handler; any other value sends 9.
        if (result.a == 0) {

            object.messageHandler.sendEmptyMessage(8);

        } else {


            object.messageHandler.sendEmptyMessage(9);


        }


    }

    @Override
    public void c(ra.b_2 handle) {
        e9.b_2 object = (e9.b_2) target;
        d0_2 logger = d0_2.z;
        logger.g("AnalyticsConnector now available.");
        x8.a_2 connector = (x8.a_2) handle.get();
        w1.t wrapper = new w1.t(3, connector);
        e9.c_2 client = new e9.c_2();
        // Tries the "clx" origin first and falls back to "crash" only when the first registration
        // returns null.
        x8.a_2.a_3 listener = connector.g("clx", client);
        if (listener == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            listener = connector.g("crash", client);
            if (listener != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        // A null listener after both attempts means no receivers are installed.
        if (listener != null) {
            logger.g("Registered Firebase Analytics listener.");
            z2.b_2 eventReceiver = new z2.b_2(15);
            g9.c_2 analyticsHelper = new g9.c_2(wrapper, TimeUnit.MILLISECONDS);
            // Holding the lock on object keeps the replay of the queued handlers in object.d and
            // the swap of object.c and object.b together, relative to other code that locks
            // object.
            synchronized(object) {
                for (h9.a_2 deferredHandler : (ArrayList<h9.a_2>) object.d) {
                    eventReceiver.d(deferredHandler);
                }
                // client gets the same receiver and helper as object, so the two share them.
                client.b = eventReceiver;
                client.a = analyticsHelper;
                object.c = eventReceiver;
                object.b = analyticsHelper;
            }
        } else {
            logger.i("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }

    }

    @Override
    public Object apply(Object object) {
        z_2 store = (z_2) target;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) object;
        sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        // The value of store.t.a() is concatenated straight into the SQL text. Both statements run
        // at once, and every log_event_dropped row is deleted first.
        sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.t.a()).execute();
        return null;
    }

    @Override
    public void invoke() {
        ((Runnable) target).run();
    }


    @Override
    public boolean test(Object object) {
        return AppConfigChecker.a((AppConfigChecker) target, (Class) object);
    }

    @Override
    public Object get() {
        // kind 4 returns the banner loader's result. Every other kind treats target as nd.d_2 and
        // builds a WebView on object.a to read its default user agent string.
        switch (kind) {
            case 4:
                return BannerViewLoader.t((BannerViewLoader) target);

            default:
                nd.d_2 object = ((nd.d_2) target);
                return new WebView(object.a).getSettings().getUserAgentString();
        }


    }
}
