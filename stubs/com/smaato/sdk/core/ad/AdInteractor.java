package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's ad interactor: only its TTL listener is used here. */
public class AdInteractor {
    public interface TtlListener {
        void onTTLExpired(AdInteractor interactor);
    }
}
