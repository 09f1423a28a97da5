package transport;

/** Stand-in for the transport runtime's payload transformer. */
public interface PayloadTransformer {
    Object apply(Object input);
}
