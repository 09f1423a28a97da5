package load;

/** Stand-in for Glide's Transformation: a transform of a decoded resource. */
public interface ResourceTransform {
}
