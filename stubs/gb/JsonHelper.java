package gb;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Stand-in for Gson under its short name: toJson hands on to the real Gson. */
public class JsonHelper {
    private final Gson gson = new Gson();

    public String toJson(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }
}
