/*
 * Wraps one SharedPreferences file behind static getters and putters, and copies the shipped
 * resource settings into AppContext.config. Every accessor uses the static preferences field,
 * which is null until init runs, so calling any of them first throws a NullPointerException.
 * Calling init again reloads the resources and opens the same file, and the UID check keeps the id
 * from the first run.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.SolbeTia.qrcodebarcodereader.R;

import java.util.UUID;

/**
 * The app's preferences store. init must run before any read: it binds the store to the
 * application, loads the shipped settings into AppContext and writes UID and packagename once.
 */
public final class AppInitializer {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // Falls back to the given context when getApplicationContext() returns null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AppContext.context = app;
        preferences = app.getSharedPreferences("QR_BARCODE_READER", Context.MODE_PRIVATE);
        Resources res = app.getResources();
        AppContext.Config config = AppContext.config;
        config.protocol = res.getString(R.string.config_protocol);
        config.hostName = res.getString(R.string.config_host);
        config.insertCode = res.getString(R.string.config_insert_code);
        config.appName = res.getString(R.string.config_app_name);
        config.supportEmail = res.getString(R.string.config_support_email);
        // getInteger returns an int, which is widened to long for this field.
        config.settings = res.getInteger(R.integer.config_usage_limit);
        config.apkName = res.getString(R.string.config_apk_name);
        config.directUpdate = res.getBoolean(R.bool.config_direct_update);
        config.storageFolder = res.getString(R.string.config_storage_folder);
        config.latestVersion = res.getInteger(R.integer.config_latest_version);
        // UID and packagename are written together, only when no UID exists yet. Both then stay
        // fixed until the app's data is cleared.
        if (!preferences.contains("UID")) {
            preferences.edit().putString("UID", UUID.randomUUID().toString())
                    .putString("packagename", app.getPackageName()).apply();
        }
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * apply() writes to disk in the background, but a read straight afterwards already sees the
     * new value held in memory.
     */
    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
