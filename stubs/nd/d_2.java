package nd;

import android.content.Context;

/** Stand-in for a Smaato SDK holder of the context its WebView user-agent lookup uses (a). */
public final class d_2 {
    public final Context a;

    public d_2(Context a) {
        this.a = a;
    }
}
