package v4;

/** Stand-in for the transport SQLiteEventStore: t is its wall clock; a_2 is a function over its database. */
public final class z_2 {
    public final Clock t;

    public z_2(Clock t) {
        this.t = t;
    }

    /** The clock: a() is the time in milliseconds. */
    public interface Clock {
        long a();
    }

    public interface a_2 {
        Object apply(Object database);
    }
}
