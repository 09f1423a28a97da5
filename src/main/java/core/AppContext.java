/*
 * Holds static state for the whole process that screens read and write directly: the application
 * context, the Config filled by AppInitializer.init, the billing holders, the sign-in flag and the
 * browser entries. The fields stay null or default until their owners set them, so reads made
 * before init see a null context and an empty Config.
 */
package core;

import android.content.Context;

/**
 * Static globals shared by every screen: the application context and the server and app
 * settings that AppInitializer.init reads from the shipped resources.
 */
public final class AppContext {
    /**
     * AppInitializer.init sets this to the application context, so it outlives any single
     * activity.
     */
    public static Context context;
    /**
     * The reference is final, but the object is changed in place: init overwrites its fields, so
     * code that kept a reference sees the new values.
     */
    public static final Config config = new Config();
    /** The billing client MainActivity connected; null when not connected. */
    public static final app.subscription.BillingHolder billing = new app.subscription.BillingHolder(null);
    /**
     * The subscription screen's billing state: cause is the connected client, message the product
     * details, type the purchase history and stackTrace whether the history has loaded.
     */
    public static final app.subscription.SerializedThrowable billingState = new app.subscription.SerializedThrowable();
    /** Whether a user is signed in on the support screen. */
    public static boolean loggedIn;
    /** The in-app browser's sites, read from the downloaded B.enc. */
    public static com.SolbeTia.defaults.browser.CustomEntry[] configEntries;

    /** Settings that ship with the app (res/values/config.xml). */
    public static final class Config {
        public String protocol;
        public String hostName;
        public String insertCode;
        public String appName;
        public String supportEmail;
        /** Usage count above which the web-links option shows (0 keeps it hidden). */
        public long settings;
        public String apkName;
        public boolean directUpdate;
        /** Folder whose files the file store (remote.AppServices) serves. */
        public String storageFolder;
        /** Newest version code out; above the installed one, MainActivity offers the update. */
        public int latestVersion;
    }
}
