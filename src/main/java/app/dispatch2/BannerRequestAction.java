/*
 * Flow callback bound to one BannerViewLoader. Kind 0 treats the emitted value as an AdRequest and
 * passes it to BannerViewLoader.d. Any other kind treats it as an AdPresenter and passes it to
 * BannerViewLoader.n.
 */
package app.dispatch2;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.flow.Action1;

public final class BannerRequestAction implements Action1 {
    // Selects which action invoke() performs.
    public final int kind;
    public final BannerViewLoader loader;

    public BannerRequestAction(BannerViewLoader bannerViewLoader, int kind) {
        this.kind = kind;
        this.loader = bannerViewLoader;
    }

    @Override
    public final void invoke(Object object) {
        switch (this.kind) {
            default: {
                BannerViewLoader.n(this.loader, (AdPresenter)object);
                return;
            }
            case 0: 
        }
        // Only kind 0 gets here, so the value must be an AdRequest.
        BannerViewLoader.d(this.loader, (AdRequest)object);
    }
}
