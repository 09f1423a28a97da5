package h9;

/** Stand-in for Crashlytics' BreadcrumbHandler. */
public interface a_2 {
}
