package d7;

import com.google.android.gms.common.api.Api;

/** Stand-in for Play services' SignIn under its short name: a is its client builder, b its API. */
public final class e_2 {
    public static final b_2 a = new b_2();
    public static final Api<a_2> b = new Api<>("SignIn.API", null, new Api.ClientKey());
}
