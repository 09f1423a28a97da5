package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** Stand-in for appcompat's AppCompatCheckBox under its shrunk name g_2: a framework CheckBox. */
public class g_2 extends CheckBox {

    public g_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
