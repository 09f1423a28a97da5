package gb;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Stand-in for Gson's Gson (short-named): hands on to the real Gson, with each field's JSON key
 * taken from its hb.b_2 annotation.
 */
public final class i_2 {
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        hb.b_2 name = field.getAnnotation(hb.b_2.class);
        return name != null ? name.value() : field.getName();
    }).create();

    /** fromJson. */
    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
