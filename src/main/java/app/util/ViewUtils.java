/*
 * Chooses one view helper by SDK level when the class loads and routes view operations through it.
 * TRANSLATION_ALPHA_PROPERTY exposes transition alpha as an animatable Float property backed by
 * that helper. setLeftTopRightBottom forwards to the helper's version, so both behave as far as
 * the selected helper's level allows.
 */
package app.util;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import viewcompat.ViewSupport;

public final class ViewUtils {
    public static ViewMatrixHelper impl;
    public static final Property TRANSLATION_ALPHA_PROPERTY;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // Levels are checked from the highest down, so each device gets the most specific helper
        // its level permits; for example, SDK 25 gets ViewBoundsHelperApi23.
        if (sdk >= 29) {
            impl = new ViewBoundsHelperApi29();
        } else if (sdk >= 23) {
            impl = new ViewBoundsHelperApi23();
        } else if (sdk >= 22) {
            impl = new ViewBoundsHelper();
        } else {
            impl = new ViewMatrixHelper();
        }
        TRANSLATION_ALPHA_PROPERTY = new Property(Float.class, "translationAlpha") {
            @Override
            public final Object get(Object object) {
                View view = (View)object;
                // Boxes the helper's float result, because Property works with objects.
                return Float.valueOf(ViewUtils.impl.getTransitionAlpha(view));
            }

            @Override
            public final void set(Object object, Object value) {
                View view = (View)object;
                float floatValue = ((Float)value).floatValue();
                ViewUtils.impl.setTransitionAlpha(view, floatValue);
            }
        };
        new Property(Rect.class, "clipBounds") {
            @Override
            public final Object get(Object object) {
                View view = (View)object;
                return ViewSupport.Api18Impl.getClipBounds(view);
            }

            @Override
            public final void set(Object object, Object value) {
                View view = (View)object;
                Rect rect = (Rect)value;
                ViewSupport.Api18Impl.setClipBounds(view, rect);
            }
        };
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
