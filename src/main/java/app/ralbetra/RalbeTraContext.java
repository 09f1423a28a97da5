/*
 * Bundles date formatting utilities with a VAST scenario and a universal ad id. Only the date
 * utilities are checked for null; the scenario and ad id may be null, so readers must handle their
 * absence.
 */
package app.ralbetra;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastScenario;

public final class RalbeTraContext {
    public final DateFormatUtils dateFormatUtils;
    public final VastScenario vastScenario;
    public final UniversalAdId universalAdId;

    public RalbeTraContext(DateFormatUtils dateFormatUtils, VastScenario vastScenario, UniversalAdId universalAdId) {
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.vastScenario = vastScenario;
        this.universalAdId = universalAdId;
    }
}
