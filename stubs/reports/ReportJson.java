package reports;

import android.util.JsonReader;

import com.google.gson.Gson;

import java.io.IOException;

import encoding.JsonEncoder;

/**
 * Stand-in for Crashlytics' report JSON transform: encoder writes a report with Gson, parseValue
 * reads one JSON value.
 */
public final class ReportJson {
    public static final JsonEncoder encoder = new JsonEncoder() {
        @Override
        public void encode(Object value, java.io.Writer writer) {
            new Gson().toJson(value, writer);
        }
    };

    public static Object parseValue(JsonReader reader) {
        try {
            return reader.nextString();
        } catch (IOException e) {
            return null;
        }
    }

    /** Reads one value from a JSON reader. */
    public interface Parser {
        Object readJson(JsonReader reader);
    }
}
