package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.LinkedList;

/** Stand-in for the Smaato SDK's VAST event tracker factory: a adds a tracking to the list. */
public class VastEventTrackerCreator {
    public static void a(Tracking tracking, LinkedList trackings) {
        trackings.add(tracking);
    }
}
