/*
 * A click listener that ends the given subscription fragment by calling its finish method; the
 * clicked view is ignored.
 */
package app.subscription;

import android.view.View;

import com.SolbeTia.defaults.subscription.SubscriptionFragment;

public final class FinishClickListener implements View.OnClickListener {

public final SubscriptionFragment fragment;

    public FinishClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.finish();
    }
}
