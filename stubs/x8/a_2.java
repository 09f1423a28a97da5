package x8;

/** Stand-in for Firebase's AnalyticsConnector: g registers a listener for an origin, null when one is already there. */
public interface a_2 {
    a_3 g(String origin, e9.c_2 listener);

    /** The registration handle. */
    interface a_3 {
    }
}
