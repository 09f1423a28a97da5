package i3;

/** Stand-in for Glide's ArrayPool under its short name: the byte-array pool parsers are given. */
public interface ArrayPool {
}
