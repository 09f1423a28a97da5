/*
 * Click handler that puts the stored "UID" value back into the text field it was given.
 */
package app.subscription;

import android.view.View;
import android.widget.EditText;

import core.AppInitializer;

public final class ResetUidClickListener implements View.OnClickListener {

    /**
     * The field that each click refills; it is fixed at construction.
     */
    public final EditText input;

    public ResetUidClickListener(EditText input) {
        this.input = input;
    }

    @Override
    public void onClick(View v) {


        // Refills the field with the value read for "UID", falling back to "", rather than just
        // blanking it.
        input.setText(AppInitializer.getString("UID",""));

    }

}
