/*
 * Success listener for the config download started by WebConfigCallback: it saves the remote
 * update time under B_web, reloads the entries from the downloaded file, then sends message 2 to
 * the shared handler.
 */
package com.SolbeTia.defaults.browser;

import core.AppInitializer;

public final class ConfigSuccessCallback implements g7.e_2 {

    public final WebConfigCallback callback;

    public ConfigSuccessCallback(WebConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void b(Object response) {
        cb.b_2.a_2 imageResponse = (cb.b_2.a_2)response;
        AppInitializer.putLong("B_web", callback.activity.remoteUpdatedTime);
        FavoritesStore.loadConfig();
        callback.handler.sendEmptyMessage(2);
    }

}
