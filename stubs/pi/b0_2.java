package pi;

import okhttp3.Response;

/** Stand-in for Retrofit's Response (short-named): a is the raw response, b the body, a() isSuccessful. */
public final class b0_2<T> {
    public final Response a;
    public final T b;

    b0_2(Response a, T b) {
        this.a = a;
        this.b = b;
    }

    public boolean a() {
        return a.isSuccessful();
    }
}
