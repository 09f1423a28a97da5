/*
 * A check box that hides itself again five seconds after each time it is made visible, by posting
 * a delayed GONE on a Handler before applying the requested visibility.
 */
package com.SolbeTia.defaults.browser;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

public class AutoDisableCheckBox extends androidx.appcompat.widget.AppCompatCheckBox {

    public AutoDisableCheckBox(Context context,
                               AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public void setVisibility(int v) {
        if (v == VISIBLE) {
            // Hide again five seconds after being shown.
            final Handler handler = new Handler();
            // Each VISIBLE call posts its own timer, so showing it twice schedules two hides; the
            // inner GONE call passes back through this override without posting another.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibility(GONE);
                }
            }, 5000);
        }
        super.setVisibility(v);
    }
}
