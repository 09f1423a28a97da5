package com.smaato.sdk.richmedia.util;

/**
 * Stand-in for the Smaato SDK's rich-media HTML helpers: each step appends its value to the HTML.
 */
public final class RichMediaHtmlUtils {
    public static void a(StringBuilder html, String value) {
        html.append(value);
    }

    public static void b(StringBuilder html, Integer value) {
        html.append(value);
    }

    public static void c(StringBuilder html, Boolean value) {
        html.append(value);
    }
}
