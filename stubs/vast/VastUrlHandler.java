package vast;

import com.smaato.sdk.core.log.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a Smaato SDK VAST URL handler: whether it is active, and its logger. */
public class VastUrlHandler {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Logger logger;

    public VastUrlHandler(Logger logger) {
        this.logger = logger;
    }
}
