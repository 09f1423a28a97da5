package b6;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * Stand-in for Play services' GoogleApiClient implementation under its short name: x is its
 * context, i gives a client by key, j adds a failed-connection listener, a connects (there is no
 * Play services here to connect to), m gives the sign-in mode.
 */
public final class j0_2 extends GoogleApiClient {
    public final Context x;
    public final Map clients;
    public final List<GoogleApiClient.OnConnectionFailedListener> failedListeners = new ArrayList<>();

    public j0_2(Context context, Lock lock, Looper looper, c6.c_2 settings, z5.e_2 availability,
            d7.b_2 signInClientBuilder, Map optionalApis, List connectionCallbacks,
            List connectionFailedListeners, Map clients, int clientId, int signInMode, ArrayList clientCallbacks) {
        x = context;
        this.clients = clients;
    }

    /** 3: no client requires sign-in. */
    public static int m(Collection clients, boolean signInOptional) {
        // Always 3, whatever the arguments, whereas Play services works the mode out from the
        // clients' sign-in needs.
        return 3;
    }

    public Api.Client i(Api.ClientKey key) {
        return (Api.Client) clients.get(key);
    }

    public void j(GoogleApiClient.OnConnectionFailedListener listener) {
        failedListeners.add(listener);
    }

    public void a() {
    }
}
