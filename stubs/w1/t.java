package w1;

/** Stand-in for an R8-merged Crashlytics class: (3, connector) is the event logger that passes events to analytics. */
public final class t {
    public final int kind;
    public final Object target;

    public t(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
