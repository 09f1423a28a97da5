package androidx.fragment.app;

import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

/**
 * Stand-in for a shrinker-made helper of the Smaato SDK's VAST parsers: j adds a ParseError for
 * the named element, with the message and the exception, to the list.
 */
public final class b1_2 {
    public static void j(String message, Exception exception, String name, List errors) {
        errors.add(new ParseError(name, new Exception(message, exception)));
    }
}
