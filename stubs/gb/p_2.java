package gb;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Stand-in for Gson's JsonObject (short-named): g is addProperty, f is add. */
public final class p_2 extends JsonValue {
    final JsonObject object = new JsonObject();

    public void g(String name, String value) {
        object.addProperty(name, value);
    }

    public void f(String name, JsonValue value) {
        // A null value throws here; Gson's add stores JsonNull.
        object.add(name, value.toGson());
    }

    @Override
    public JsonElement toGson() {
        return object;
    }
}
