package ralbetra;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Smaato SDK's VAST tracker state: the tracking events already fired. */
public class TrackingFilter {
    public final Set<Tracking> alreadyTracked = new HashSet<>();
}
