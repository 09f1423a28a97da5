package com.smaato.sdk.banner.csm;

import android.content.Context;
import android.view.View;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdContentView;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;

import java.util.Map;

/**
 * Stand-in for the Smaato SDK's banner CSM presenter: it holds its interactor and the network
 * adapter it needs, and without an adapter it cannot be made. Its steps a to j, the SDK's ad
 * handling, do nothing here; its inner class a knows the presenter it belongs to.
 */
public class BannerCsmAdPresenterImpl extends BaseAdPresenter implements BannerCsmAdPresenter, CsmAdPresenter {
    public final CsmAdInteractor interactor;
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    public final Logger logger;
    public final SMABannerNetworkEvent networkEvent;

    public BannerCsmAdPresenterImpl(CsmAdInteractor interactor, VisibilityTrackerCreator visibilityTrackerCreator,
                                    Logger logger, SMABannerNetworkEvent networkEvent) {
        this.interactor = interactor;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.logger = logger;
        this.networkEvent = Objects.requireNonNull(networkEvent);
    }

    @Override
    public void release() {
    }

    public static void a(BannerCsmAdPresenterImpl presenter, Context context, Map serverParams, Map localParams) {
    }

    public static void b(BannerCsmAdPresenterImpl presenter) {
    }

    public static void c(BannerCsmAdPresenterImpl presenter, View view) {
    }

    public static void d(BannerCsmAdPresenterImpl presenter, AdInteractor interactor) {
    }

    public static void e(BannerCsmAdPresenterImpl presenter, AdPresenter.Listener listener) {
    }

    public static void f(BannerCsmAdPresenterImpl presenter, CsmAdPresenter.Listener listener) {
    }

    public static void g(BannerCsmAdPresenterImpl presenter, CsmAdInteractor interactor, Logger logger,
                         AdStateMachine.State oldState, AdStateMachine.State newState, Metadata metadata) {
    }

    public static void h(BannerCsmAdPresenterImpl presenter, AdPresenter.Listener listener) {
    }

    public static void i(BannerCsmAdPresenterImpl presenter, CsmAdContentView contentView) {
    }

    public static void j(BannerCsmAdPresenterImpl presenter, AdPresenter.Listener listener) {
    }

    /** The presenter's network-event listener. */
    public static class a {
        public final BannerCsmAdPresenterImpl this$0;

        public a(BannerCsmAdPresenterImpl presenter) {
            this$0 = presenter;
        }
    }
}
