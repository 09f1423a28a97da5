package b6;

import com.google.android.gms.common.api.GoogleApiClient;

/** Stand-in for Play services' AutoManageHelper client entry under its short name: passes a failed connection on to the listener. */
public final class r1_2 implements GoogleApiClient.OnConnectionFailedListener {
    public final GoogleApiClient.OnConnectionFailedListener listener;

    /**
     * Drops the helper, id and client, which Play services keeps.
     */
    public r1_2(s1_2 helper, int clientId, j0_2 client, GoogleApiClient.OnConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConnectionFailed(z5.b_2 result) {
        listener.onConnectionFailed(result);
    }
}
