package encoding;

import com.google.zxing.EncodeHintType;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for zxing's EncodeHintType under its renamed name: each value names the real one. */
public enum EncodeHint {
    CHARACTER_SET(EncodeHintType.CHARACTER_SET),
    MARGIN(EncodeHintType.MARGIN);

    public final EncodeHintType type;

    EncodeHint(EncodeHintType type) {
        this.type = type;
    }

    /** The same hints under the real names; null stays null. */
    public static Map<EncodeHintType, Object> toZxing(Map<EncodeHint, ?> hints) {
        if (hints == null) {
            return null;
        }
        Map<EncodeHintType, Object> result = new EnumMap<>(EncodeHintType.class);
        for (Map.Entry<EncodeHint, ?> hint : hints.entrySet()) {
            result.put(hint.getKey().type, hint.getValue());
        }
        return result;
    }
}
