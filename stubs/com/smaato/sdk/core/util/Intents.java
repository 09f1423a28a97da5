package com.smaato.sdk.core.util;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the Smaato SDK's intent helpers: a starts the intent from the context. */
public final class Intents {
    public static void a(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
