package androidx.appcompat.app;

import android.content.Context;

/**
 * Stand-in for appcompat's AlertDialog under its shrunk name b_2: a real framework AlertDialog.
 */
public class b_2 extends android.app.AlertDialog {

    public b_2(Context context) {
        super(context);
    }
}
