package com.smaato.sdk.video.utils;

/** Stand-in for the Smaato SDK's date formatting helpers (a type only here). */
public class DateFormatUtils {
}
