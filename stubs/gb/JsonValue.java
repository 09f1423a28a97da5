package gb;

import com.google.gson.JsonElement;

/** Stand-in for Gson's JsonElement, the base of the short-named p_2, l_2, o_2 and q_2: each hands on to a real Gson element. */
public abstract class JsonValue {
    public abstract JsonElement toGson();

    @Override
    public String toString() {
        return toGson().toString();
    }
}
