package com.smaato.sdk.banner.ad;

/** Stand-in for the Smaato SDK's banner auto-reload interval (a type only here). */
public class AutoReloadInterval {
}
