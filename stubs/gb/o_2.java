package gb;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/** Stand-in for Gson's JsonNull (short-named): s is the instance. */
public final class o_2 extends JsonValue {
    public static final o_2 s = new o_2();

    @Override
    public JsonElement toGson() {
        return JsonNull.INSTANCE;
    }
}
