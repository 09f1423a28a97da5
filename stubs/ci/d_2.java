package ci;

/** Stand-in for OkHttp 3's ExchangeFinder: h is the connection being set up. */
public final class d_2 {
    public f h;
}
