/*
 * Adapts several unrelated callback interfaces onto one class: the constructor's kind picks which
 * branch of test runs, and target holds the object each callback acts on. Subscription results
 * show a success or failure toast on the main activity. Native component delivery fills a proxy.
 * test filters campaign responses, ad markup or tracking events. Connection changes are forwarded
 * to a network monitor. Each method casts target to the type it needs, so an instance only works
 * for the callbacks that match the target it was built with.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import com.SolbeTia.qrcodebarcodereader.MainActivity;
import com.SolbeTia.qrcodebarcodereader.R;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;

import java.io.File;
import java.util.concurrent.TimeUnit;

import billing.BillingResult;
import billing.SubscriptionResultListener;
import campaigns.CampaignsResponse;
import channel.EventChannel;
import components.DeferredValue;
import components.ValueProvider;
import filters.ItemFilter;
import inappmessaging.CampaignCache;
import nativecomponent.NativeComponent;
import nativecomponent.NativeComponentProxy;
import relay.EventReceiver;
import toast.StyledToast;
import ralbetra.TrackingFilter;

public final class ActionHandler implements SubscriptionResultListener, DeferredValue.Handler, EventReceiver, ItemFilter,
        ConnectionStatusWatcher.Callback, Predicate {
    // Selects which of the callbacks this instance serves
    public final int kind;
    /**
     * Every method casts this without a check, so a target of the wrong type for the called method
     * fails with ClassCastException.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSubscriptionResult(BillingResult billingResult) {
        MainActivity activity = (MainActivity) this.target;
        // Response code 0 counts as success; any other code only shows the failure toast and
        // leaves the activity's subscription state unchanged.
        if (billingResult.responseCode == 0) {
            Context context = activity.context;
            String message = activity.getString(R.string.subscribesuccessful);
            StyledToast.custom(context, message, context.getDrawable(R.drawable.ic_check_white_48dp),
                    StyledToast.successColor, 0, true).show();
            activity.onSubscriptionSucceeded();
        } else {
            StyledToast.normal(activity.context, activity.getString(R.string.subscribenotsuccessful), 0).show();
        }
    }

    @Override
    public final void onCallbackEvent(EventChannel.Event event) {
        // Nothing to do for this event.
    }

    @Override
    public final void onNativeComponentAvailable(ValueProvider deferred) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The deferred value is read only after this callback signals that it is available, and
        // the cast requires it to be a NativeComponent.
        proxy.component.set((NativeComponent) deferred.get());
    }

    @Override
    public final boolean test(Object input) {
        // Kind 3 checks campaign expiry, kind 6 delegates to the ad cache, and every other kind
        // filters tracking events.
        switch (kind) {
            case 3:
                CampaignCache campaignCache = (CampaignCache) target;
                CampaignsResponse message = (CampaignsResponse) input;
                long endTimeInMs = message.getExpirationTimestamp();
                long now = campaignCache.clock.now();
                boolean supported;

                File fiamEligibleCampaignsCacheFile = new File(campaignCache.application.getApplicationContext().getFilesDir(),
                        "fiam_eligible_campaigns_cache_file");
                // An expiration timestamp of 0 counts as unset, and then the cache file's age
                // decides. For example, a file last modified at 1,000 ms stays valid until now
                // reaches 86,401,000 ms, and a missing file always counts as valid.
                if (endTimeInMs != 0) {
                    supported = now < endTimeInMs;
                } else if (!fiamEligibleCampaignsCacheFile.exists()) {
                    supported = true;
                } else {
                    long lastModified = fiamEligibleCampaignsCacheFile.lastModified();
                    supported = now < TimeUnit.DAYS.toMillis(1L) + lastModified;
                }
                return supported;
            case 6:
                return UbCache.b((UbId) target, (AdMarkup) input);
            default:
                // Returns true only for tracking events that the filter has not recorded yet, so
                // repeated events are filtered out.
                return !((TrackingFilter) (this.target)).alreadyTracked.contains((Tracking) input);
        }
    }

    @Override
    public final void onConnectionStateChanged() {
        NetworkStateMonitor.c((NetworkStateMonitor) target);
    }
}
