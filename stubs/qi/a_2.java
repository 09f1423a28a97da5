package qi;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/** Stand-in for Retrofit's GsonConverterFactory (short-named): reads a reply body with Gson. */
public final class a_2 {
    public final Gson gson;

    public a_2(Gson gson) {
        this.gson = gson;
    }

    /** Converts the whole body to type; text after the JSON value is an error, as in Retrofit. */
    public Object convert(ResponseBody body, Type type) throws IOException {
        try (ResponseBody value = body) {
            JsonReader reader = gson.newJsonReader(value.charStream());
            Object result = gson.getAdapter(TypeToken.get(type)).read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        }
    }
}
