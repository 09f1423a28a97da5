package qi;

import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/** Stand-in for Retrofit's GsonConverterFactory (short-named): reads a reply body with gb.i_2. */
public final class a_2 {
    public final gb.i_2 gson;

    public a_2(gb.i_2 gson) {
        this.gson = gson;
    }

    /** Converts the whole body to type; text after the JSON value is an error, as in Retrofit. */
    public Object convert(ResponseBody body, Type type) throws IOException {
        try (ResponseBody value = body) {
            JsonReader reader = gson.gson.newJsonReader(value.charStream());
            Object result = gson.gson.getAdapter(TypeToken.get(type)).read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        }
    }
}
