package load;

/** Stand-in for Glide's Option: a key in the options' value map. */
public final class LoadOption {
}
