package ra;

/** Stand-in for Firebase's Deferred: a_3 is its DeferredHandler, c is called once the value is there. */
public interface a_2 {
    interface a_3 {
        void c(b_2 provider);
    }
}
