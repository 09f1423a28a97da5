package okhttp3;

import okio.BufferedSource;

/**
 * Stand-in for OkHttp's ResponseBody under its short name: a body handed back raw by the
 * Retrofit replacement (pi), as ResponseBody is; x() is string().
 */
public final class z_2 extends ResponseBody {
    final ResponseBody body;

    public z_2(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    public String x() throws java.io.IOException {
        return string();
    }
}
