package storage;

/** Stand-in for the transport runtime's event store: type of its steps only. */
public interface EventStore {
    /** One step of a store operation. */
    interface Step {
        Object apply(Object input);
    }
}
