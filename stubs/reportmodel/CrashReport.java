package reportmodel;

/** Stand-in for Crashlytics' report model: type only. */
public class CrashReport {
}
