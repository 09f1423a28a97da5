/*
 * Adapts the interactor's impression callback to either the banner or the rewarded CSM presenter.
 * The constructor records which one, and onImpressionTriggered casts the stored presenter to that
 * class and passes it to the class's static helper.
 */
package app.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

// ImpressionCallback: interactor Callback#onImpressionTriggered dispatching to BannerCsm / RewardedCsm presenters
public final class ImpressionCallback implements CsmAdInteractor.Callback {

    // presenterKind: 0 = BannerCsmAdPresenterImpl.b, otherwise RewardedCsmAdPresenterImpl.a
    public final int presenterKind;

    /**
     * Typed as BaseAdPresenter, but it must be the class that presenterKind selects, or the cast
     * fails when an impression fires.
     */
    public final BaseAdPresenter presenter;

    public ImpressionCallback(final BaseAdPresenter presenter, final int presenterKind) {
        this.presenterKind = presenterKind;
        this.presenter = presenter;
    }

    @Override
    public void onImpressionTriggered() {
        // Only 0 picks the banner branch; values such as 1, 5 or -1 all take the rewarded branch.
        switch (presenterKind) {
            case 0: {
                BannerCsmAdPresenterImpl.b((BannerCsmAdPresenterImpl) presenter);
                break;
            }
            default: {
                RewardedCsmAdPresenterImpl.a((RewardedCsmAdPresenterImpl) presenter);
                break;
            }
        }
    }
}
