package animated;

/** Stand-in for Glide's GifDrawable: the animated resource class that transforms are keyed by. */
public class AnimatedImage {
}
