package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdPresenter;

/** Stand-in for the Smaato SDK's CSM presenter and its listener. */
public interface CsmAdPresenter extends AdPresenter {
    interface Listener {
        void onAdLoaded(CsmAdPresenter presenter);

        void onAdFailedToLoad(CsmAdPresenter presenter);
    }
}
