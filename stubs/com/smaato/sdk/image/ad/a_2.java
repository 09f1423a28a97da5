package com.smaato.sdk.image.ad;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the Smaato SDK's image banner presenter: the content view it shows, if any. */
public class a_2 {
    public final AtomicReference<Object> f = new AtomicReference<>();
}
