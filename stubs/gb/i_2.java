package gb;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson's Gson (short-named): hands on to the real Gson, with each field's JSON key
 * taken from its hb.b_2 annotation.
 */
public final class i_2 {
    public final Gson gson;

    public i_2() {
        this(false);
    }

    i_2(boolean lenient) {
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(field -> {
            hb.b_2 name = field.getAnnotation(hb.b_2.class);
            return name != null ? name.value() : field.getName();
        });
        if (lenient) {
            builder.setLenient();
        }
        gson = builder.create();
    }

    /** fromJson. */
    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** fromJson with a type token. */
    public <T> T c(String json, lb.a_2<T> type) {
        return gson.fromJson(json, type.b);
    }

    /** toJson. */
    public String g(Object src, Type type) {
        return gson.toJson(src, type);
    }
}
