package inappmessaging;

import android.app.Application;

/** Stand-in for Firebase In-App Messaging's CampaignCacheClient: its clock and application. */
public class CampaignCache {
    public Clock clock;
    public Application application;

    /** now() is the time in milliseconds. */
    public interface Clock {
        long now();
    }
}
