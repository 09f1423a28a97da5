package appset;

import tasks.TaskHandle;

/** Stand-in for play-services-appset's client: the fallback client retries a failed id request. */
public class AppSetIdFetcher {
    public final AppSetIdClient fallbackClient;

    public AppSetIdFetcher(AppSetIdClient fallbackClient) {
        this.fallbackClient = fallbackClient;
    }

    /** Stand-in for AppSetIdClient: requests the app set id. */
    public interface AppSetIdClient {
        TaskHandle getAppSetIdInfo();
    }
}
