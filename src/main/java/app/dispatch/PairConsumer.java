/*
 * Captures two values, target and extra, and on accept forwards both along with the incoming
 * object to the static method chosen by kind. Kind 0 combines a banner CSM module with a name
 * shaper and a registry. Kind 1 combines a string, an exception and a Consumer. Every other kind
 * reaches VastElementPresenterImpl.b.
 */
package app.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

public final class PairConsumer implements Consumer {
    /**
     * Second captured value. Its expected type is AdPresenterNameShaper for kind 0, Exception for
     * kind 1 and VastElementException otherwise.
     */
    public final Object extra;
    public final int kind;
    public final Object target;

    public PairConsumer(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BannerCsmModuleInterface.e(
                        (BannerCsmModuleInterface) this.target,
                        (AdPresenterNameShaper) this.extra,
                        (DiRegistry) obj);
                return;
            case 1:
                // Here the accepted object is itself a Consumer, so the caller supplies a callback
                // that RegistryXmlParser.a receives alongside the captured string and exception.
                RegistryXmlParser.a((String) this.target, (Exception) this.extra, (Consumer) obj);
                return;
            default:
                VastElementPresenterImpl.b(
                        (VastElementPresenterImpl) this.target,
                        (VastElementException) this.extra,
                        (VastElementPresenter.Listener) obj);
        }
    }
}
