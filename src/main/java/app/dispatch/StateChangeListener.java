/*
 * Forwards each state machine transition to a static helper on either the banner or the rewarded
 * CSM presenter, together with the interactor and logger captured at construction. presenterKind
 * fixes the branch when the listener is built, so one instance serves a single presenter type for
 * its whole life.
 */
package app.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

// StateChangeListener: forwards state changes to the banner or rewarded CSM presenter
public final class StateChangeListener implements StateMachine.Listener {

    // presenterKind: 0 = BannerCsmAdPresenterImpl.g, otherwise RewardedCsmAdPresenterImpl.c
    public final int presenterKind;

    public final BaseAdPresenter presenter;

    /**
     * Captured once and passed unchanged, along with the logger, on every transition.
     */
    public final CsmAdInteractor interactor;

    public final Logger logger;

    public StateChangeListener(final BaseAdPresenter presenter,
                               final CsmAdInteractor interactor,
                               final Logger logger,
                               final int presenterKind) {
        this.presenterKind = presenterKind;
        this.presenter = presenter;
        this.interactor = interactor;
        this.logger = logger;
    }

    @Override
    public void onStateChanged(final Object oldState,
                               final Object newState,
                               final Metadata metadata) {
        switch (presenterKind) {
            case 0: {
                BannerCsmAdPresenterImpl.g((BannerCsmAdPresenterImpl) presenter, interactor, logger,
                        (AdStateMachine.State) oldState, (AdStateMachine.State) newState, metadata);
                break;
            }
            default: {
                // Same argument order as the banner branch, so the two branches differ only in the
                // helper called and the cast applied to the presenter.
                RewardedCsmAdPresenterImpl.c((RewardedCsmAdPresenterImpl) presenter, interactor, logger,
                        (AdStateMachine.State) oldState, (AdStateMachine.State) newState, metadata);
                break;
            }
        }
    }
}
