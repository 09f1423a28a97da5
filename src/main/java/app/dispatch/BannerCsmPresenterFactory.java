/*
 * Turns a CSM ad interactor into a banner presenter. It picks the first network event adapter
 * whose name matches the ad's network, then wraps the interactor, tracker creator, logger and that
 * adapter in a BannerCsmAdPresenterImpl.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Function;

import java.util.ServiceLoader;

public final class BannerCsmPresenterFactory implements Function<CsmAdInteractor, BannerCsmAdPresenter> {

    /**
     * Stored as an Iterable, so every apply call walks the loader again rather than a copied list.
     */
    public final Iterable<SMABannerNetworkEvent> networkEvents;
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    public final Logger logger;


    public BannerCsmPresenterFactory(@NonNull ServiceLoader<SMABannerNetworkEvent> networkEvents,
                                     @NonNull VisibilityTrackerCreator visibilityTrackerCreator,
                                     @NonNull Logger logger) {

        this.networkEvents = networkEvents;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.logger = logger;
    }

    @NonNull
    @Override
    public BannerCsmAdPresenter apply(@NonNull CsmAdInteractor interactor) {
        // Custom networks are matched by class name and all others by network name. For example, a
        // custom network compares its getClassName() result with each adapter's getNetworkName().
        String network = interactor.getAdObject().getNetwork().isCustomCsmNetwork()
                ? interactor.getAdObject().getNetwork().getClassName()
                : interactor.getAdObject().getNetwork().getName();

        // Only the first adapter whose name equals the key is used, so adapters later in the
        // loader with the same name are ignored.
        SMABannerNetworkEvent eventAdapter =
                Iterables.filterFirst(networkEvents, c -> network.equals(c.getNetworkName()));
        // The adapter goes to the presenter as filterFirst returned it.
        return new BannerCsmAdPresenterImpl(interactor, visibilityTrackerCreator, logger, eventAdapter);
    }
}
