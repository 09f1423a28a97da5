package z4;

import ads.LoadRequest;

/** Stand-in for the AdMob AdRequest under its short name, built from a_2 (its Builder). */
public class d_2 extends LoadRequest {
    public d_2(a_2 builder) {
        super(builder);
    }

    /** The request builder. */
    public static class a_2 extends LoadRequest.Builder {
    }
}
