/*
 * Receives the TTL-expiry notification from an AdInteractor and forwards it, with the stored
 * presenter, to a static method of that presenter's class. Kind 0 targets the banner CSM
 * presenter, kind 1 the rewarded CSM presenter, and any other value a_2.
 */
package app.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

public final class TtlExpiryListener implements AdInteractor.TtlListener {
    public final int kind;
    public final BaseAdPresenter presenter;

    /**
     * Unlike the other dispatch classes, the constructor takes the presenter before the kind.
     */
    public TtlExpiryListener(BaseAdPresenter baseAdPresenter, int kind) {
        this.kind = kind;
        this.presenter = baseAdPresenter;
    }

    @Override
    public final void onTTLExpired(AdInteractor adInteractor) {
        switch (this.kind) {
            case 0:
                // The presenter field is declared as BaseAdPresenter, so each branch downcasts it
                // and fails if it holds a different subclass.
                BannerCsmAdPresenterImpl.d((BannerCsmAdPresenterImpl) this.presenter, adInteractor);
                return;
            case 1:
                RewardedCsmAdPresenterImpl.b((RewardedCsmAdPresenterImpl) this.presenter, adInteractor);
                return;
            default:
                com.smaato.sdk.richmedia.ad.a_2.i(
                        (com.smaato.sdk.richmedia.ad.a_2) this.presenter, adInteractor);
                return;
        }
    }
}
