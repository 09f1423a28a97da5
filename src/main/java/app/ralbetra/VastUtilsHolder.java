/*
 * Pairs date formatting and random utilities in final fields, failing fast through
 * Objects.requireNonNull if either is null when constructed.
 */
package app.ralbetra;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.utils.RandomUtils;

public final class VastUtilsHolder {
    public final DateFormatUtils dateFormatUtils;
    public final RandomUtils randomUtils;

    public VastUtilsHolder(DateFormatUtils dateFormatUtils, RandomUtils randomUtils) {
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.randomUtils = Objects.requireNonNull(randomUtils);
    }
}
