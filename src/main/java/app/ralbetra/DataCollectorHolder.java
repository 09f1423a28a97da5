/*
 * Wraps a single data collector in a final field, rejecting null at construction through
 * Objects.requireNonNull.
 */
package app.ralbetra;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.util.Objects;

public final class DataCollectorHolder {

    public DataCollectorHolder(DataCollector dataCollector) {
        this.dataCollector = Objects.requireNonNull(dataCollector);
    }

    public final DataCollector dataCollector;
}
