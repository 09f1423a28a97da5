package gb;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/** Stand-in for Gson's JsonPrimitive (short-named), for a number. */
public final class q_2 extends JsonValue {
    final Number value;

    public q_2(Number value) {
        this.value = value;
    }

    @Override
    public JsonElement toGson() {
        return new JsonPrimitive(value);
    }
}
