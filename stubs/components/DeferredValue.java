package components;

/** Stand-in for Firebase's Deferred: Handler is called once the value is there. */
public interface DeferredValue {
    interface Handler {
        void onNativeComponentAvailable(ValueProvider provider);
    }
}
