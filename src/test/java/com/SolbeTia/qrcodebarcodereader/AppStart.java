/*
 * Starts MainActivity through Robolectric's full lifecycle and prints its view tree to standard
 * output, then does the same for the latest dialog if it is still showing. The recursive printer
 * walks the tree depth first, adding two spaces of indent per level.
 */
package com.SolbeTia.qrcodebarcodereader;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app in Robolectric (MainActivity created and resumed) and prints its screen
 * and any dialog it shows: each visible view's id and text. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(main.getWindow().getDecorView(), "");
        // The latest dialog may already have been dismissed, so isShowing is checked as well as
        // null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    private static void print(View view, String indent) {
        // Returning here leaves out an invisible or gone view together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither an id nor text is not printed, but its children are still visited
        // below.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
