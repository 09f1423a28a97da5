package encoding;

import java.io.IOException;
import java.io.Writer;

/** Stand-in for the Firebase encoders' JSON encoder. */
public interface JsonEncoder {
    void encode(Object value, Writer writer) throws IOException;
}
