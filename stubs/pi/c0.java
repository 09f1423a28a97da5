package pi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Stand-in for Retrofit (short-named): b(Class) makes the project's service interfaces work. Each
 * method is a POST to its ri.o_2 path, resolved against the base URL as Retrofit does (a path
 * that starts with "/" replaces the base path), with its ri.c_2 parameters as form fields when it
 * carries ri.e_2. The reply is handed back raw for ResponseBody, else through the converter.
 */
public final class c0 {
    public final HttpUrl baseUrl;
    public final Call.Factory callFactory;
    public final qi.a_2 converter;

    c0(HttpUrl baseUrl, Call.Factory callFactory, qi.a_2 converter) {
        this.baseUrl = baseUrl;
        this.callFactory = callFactory;
        this.converter = converter;
    }

    /** create. */
    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    // This also runs for Object methods, so toString, equals or hashCode on the
                    // proxy fail the cast, where Retrofit answers them itself.
                    Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                    boolean raw = type == ResponseBody.class;
                    if (!raw && converter == null) {
                        throw new IllegalArgumentException("Unable to create converter for " + type);
                    }
                    return new pi.b_2<>(callFactory.newCall(request(method, args)), type,
                            raw ? null : converter);
                });
    }

    Request request(Method method, Object[] args) {
        RequestBody body = RequestBody.create(new byte[0], null);
        if (method.isAnnotationPresent(ri.e_2.class)) {
            FormBody.Builder form = new FormBody.Builder();
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < annotations.length; i++) {
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof ri.c_2 && args[i] != null) {
                        form.add(((ri.c_2) annotation).value(), String.valueOf(args[i]));
                    }
                }
            }
            body = form.build();
        }
        HttpUrl url = baseUrl.resolve(method.getAnnotation(ri.o_2.class).value());
        return new Request.Builder().url(url).post(body).build();
    }

    /** Retrofit.Builder: a(url) is baseUrl, b is the client, d the converter factories, b() build. */
    public static final class b_2 {
        public Call.Factory b;
        public final List<qi.a_2> d = new ArrayList<>();
        HttpUrl baseUrl;

        public b_2 a(String url) {
            // There is no check that the URL ends in "/", which Retrofit's baseUrl throws on.
            baseUrl = HttpUrl.get(url);
            return this;
        }

        public c0 b() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            // Only the first converter factory is used, where Retrofit tries each in turn.
            return new c0(baseUrl, b != null ? b : new OkHttpClient(), d.isEmpty() ? null : d.get(0));
        }
    }
}
