package q9;

/** Stand-in for Crashlytics' StackTraceTrimmingStrategy: a trims a stack trace. */
public interface b_2 {
    StackTraceElement[] a(StackTraceElement[] stackTrace);
}
