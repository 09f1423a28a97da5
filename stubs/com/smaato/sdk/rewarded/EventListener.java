package com.smaato.sdk.rewarded;

/** Stand-in for the Smaato SDK's rewarded-ad event listener (a type only here). */
public interface EventListener {
}
