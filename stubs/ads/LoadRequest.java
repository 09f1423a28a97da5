package ads;

/** Stand-in for the AdMob AdRequest, built from its Builder; it carries nothing. */
public class LoadRequest {
    public LoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
