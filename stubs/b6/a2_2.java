package b6;

import com.google.android.gms.common.api.Api;

/** Stand-in for Play services' client callbacks under their short name (the API a client is built for). */
public final class a2_2 {
    public a2_2(Api api, boolean optional) {
    }
}
