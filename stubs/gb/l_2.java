package gb;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/** Stand-in for Gson's JsonArray (short-named): s is its element list. */
public final class l_2 extends JsonValue {
    public final ArrayList<JsonValue> s = new ArrayList<>();

    @Override
    public JsonElement toGson() {
        JsonArray array = new JsonArray();
        for (JsonValue element : s) {
            // Null elements throw here; Gson would store JsonNull.
            array.add(element.toGson());
        }
        return array;
    }
}
