package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;

/**
 * Stand-in for the Smaato SDK's rewarded CSM presenter: its steps a to g, the SDK's ad handling,
 * do nothing here; its inner class a knows the presenter it belongs to.
 */
public class RewardedCsmAdPresenterImpl extends BaseAdPresenter implements RewardedCsmAdPresenter, CsmAdPresenter {
    @Override
    public void release() {
    }

    public static void a(RewardedCsmAdPresenterImpl presenter) {
    }

    public static void b(RewardedCsmAdPresenterImpl presenter, AdInteractor interactor) {
    }

    public static void c(RewardedCsmAdPresenterImpl presenter, CsmAdInteractor interactor, Logger logger,
                         AdStateMachine.State oldState, AdStateMachine.State newState, Metadata metadata) {
    }

    public static void d(RewardedCsmAdPresenterImpl presenter, RewardedCsmAdPresenter.Listener listener) {
    }

    public static void e(RewardedCsmAdPresenterImpl presenter, CsmAdPresenter.Listener listener) {
    }

    public static void g(RewardedCsmAdPresenterImpl presenter, RewardedCsmAdPresenter.Listener listener) {
    }

    /** The presenter's network-event listener. */
    public static class a {
        public final RewardedCsmAdPresenterImpl this$0;

        public a(RewardedCsmAdPresenterImpl presenter) {
            this$0 = presenter;
        }
    }
}
