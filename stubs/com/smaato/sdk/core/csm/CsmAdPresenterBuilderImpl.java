package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;

/**
 * Stand-in for the Smaato SDK's CSM presenter builder: it makes the interactor for an ad object,
 * then the presenter for that interactor, and builds none (logging why) when either fails. Its
 * passback step b requests nothing here.
 */
public class CsmAdPresenterBuilderImpl<P> {
    public final Logger logger;
    public final CsmAdResponseParser responseParser;
    public final Function interactorFactory;
    public final Function presenterFactory;

    public CsmAdPresenterBuilderImpl(Logger logger, CsmAdResponseParser responseParser,
                                     Function interactorFactory, Function presenterFactory) {
        this.logger = logger;
        this.responseParser = responseParser;
        this.interactorFactory = interactorFactory;
        this.presenterFactory = presenterFactory;
    }

    @SuppressWarnings("unchecked")
    public P buildAdPresenter(CsmAdObject adObject) {
        try {
            return (P) presenterFactory.apply(interactorFactory.apply(adObject));
        } catch (RuntimeException e) {
            logger.error(LogDomain.CORE, "Cannot build an ad presenter: %s", e);
            return null;
        }
    }

    public static void b(CsmAdObject adObject, CsmAdPresenterBuilder.PassbackUrlRequestListener listener) {
    }
}
