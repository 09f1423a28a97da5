/*
 * List item click listener whose handler does nothing, so attaching it makes taps on list items
 * have no effect.
 */
package com.SolbeTia.qrcodebarcodereader.activity;

import android.view.View;
import android.widget.AdapterView;

public final class EmptyItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //Do nothing when item clicked
    }
}
