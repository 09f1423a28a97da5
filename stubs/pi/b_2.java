package pi;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for Retrofit's Call (short-named): execute() runs it here, m(callback) is enqueue and
 * calls back on the main thread, as Retrofit does on Android.
 */
public final class b_2<T> {
    final okhttp3.Call call;
    final Type type;
    final qi.a_2 converter;

    b_2(okhttp3.Call call, Type type, qi.a_2 converter) {
        this.call = call;
        this.type = type;
        this.converter = converter;
    }

    public b0_2<T> execute() throws IOException {
        return parse(call.execute());
    }

    public void m(d_2<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                main.post(() -> callback.a(b_2.this, e));
            }

            @Override
            public void onResponse(okhttp3.Call c, Response raw) {
                try {
                    b0_2<T> response = parse(raw);
                    main.post(() -> callback.b(b_2.this, response));
                } catch (Throwable t) {
                    main.post(() -> callback.a(b_2.this, t));
                }
            }
        });
    }

    /** A reply outside 2xx, 204 or 205 has no body; a ResponseBody is read into memory whole. */
    @SuppressWarnings("unchecked")
    b0_2<T> parse(Response raw) throws IOException {
        ResponseBody body = raw.body();
        // Retrofit would buffer a non-2xx body as errorBody; here it is discarded.
        if (!raw.isSuccessful() || raw.code() == 204 || raw.code() == 205) {
            body.close();
            return new b0_2<>(raw, null);
        }
        if (converter == null) {
            return new b0_2<>(raw, (T) ResponseBody.create(body.bytes(), body.contentType()));
        }
        return new b0_2<>(raw, (T) converter.convert(body, type));
    }
}
