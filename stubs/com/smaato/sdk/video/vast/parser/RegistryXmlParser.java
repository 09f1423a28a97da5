package com.smaato.sdk.video.vast.parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Stand-in for the Smaato SDK's VAST XML reader. It reads no XML: it keeps each child element
 * that a parser step hands it, with the builder and lists the element is to be read into.
 */
public class RegistryXmlParser {
    public final List<List<Object>> children = new ArrayList<>();

    public void read(String child, Object... targets) {
        List<Object> entry = new ArrayList<>(Arrays.asList(targets));
        entry.add(0, child);
        children.add(entry);
    }

    /** Hands the consumer a ParseError for the element and exception. */
    public static void a(String name, Exception exception, Consumer consumer) {
        consumer.accept(new ParseError(name, exception));
    }
}
