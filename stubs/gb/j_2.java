package gb;

/** Stand-in for Gson's GsonBuilder (short-named): j is setLenient, a() is create. */
public final class j_2 {
    public boolean j;

    public i_2 a() {
        return new i_2(j);
    }
}
