/*
 * Builds banner presenters for client-side mediated ads. It passes the logger, response parser and
 * interactor factory to the generic base builder, together with a BannerCsmPresenterFactory that
 * turns an interactor into a banner presenter. The network event loader and the visibility tracker
 * creator go only to that factory.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;

import java.util.ServiceLoader;

public final class BannerCsmAdPresenterBuilder extends CsmAdPresenterBuilderImpl<BannerCsmAdPresenter> {

    public BannerCsmAdPresenterBuilder(@NonNull Function interactorFactory,
                                       @NonNull VisibilityTrackerCreator visibilityTrackerCreator,
                                       @NonNull ServiceLoader<SMABannerNetworkEvent> networkEvents,
                                       @NonNull CsmAdResponseParser adResponseParser,
                                       @NonNull Logger logger) {
        // The same logger instance reaches both the base builder and the presenter factory, so
        // base builder and presenters log through one logger.
        super(
                logger,
                adResponseParser,
                interactorFactory,
                new BannerCsmPresenterFactory(
                        networkEvents,
                        visibilityTrackerCreator, logger));
    }
}
