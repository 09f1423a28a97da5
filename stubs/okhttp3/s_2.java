package okhttp3;

/** Stand-in for OkHttp 3's RealCall under its short name: a call. */
public abstract class s_2 implements Call {
    @Override
    public abstract s_2 clone();
}
