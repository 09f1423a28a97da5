/*
 * Bundles several stateless callbacks into one class, with kind choosing only what apply does.
 * Kind 4 serialises a crash report to UTF-8 JSON bytes, kind 5 wraps a runnable in a Flow, and any
 * other kind hands a string to the tracking parser. The other callbacks behave the same for every
 * kind. The input to apply must match the type that its kind casts to.
 */
package app.ui;

import android.content.Context;
import android.util.JsonReader;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.FirebaseCommonRegistrar;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.TrackingParser;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

import encoding.JsonEncoder;
import reportmodel.CrashReport;
import reports.ReportJson;
import storage.EventStore;
import transport.PayloadTransformer;
import versions.LibraryVersions;

public final class ResultConverter implements ActivityResultCallback, EventStore.Step, LibraryVersions.Extractor,
        ReportJson.Parser, PayloadTransformer, Function1, Predicate, CheckedFunction {
    public final int kind;

    public ResultConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The permission result is not used.
        Boolean isGranted = (Boolean) result;
    }

    @Override
    public final String getInstallerName(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // When the package manager reports no installer, an empty string is returned instead of
        // null.
        return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }

    @Override
    public final Object readJson(JsonReader reader) {
        // Delegates to ReportJson's shared value parser, reading from the reader's current
        // position.
        return ReportJson.parseValue(reader);
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 4:
                CrashReport crashlyticsReport = (CrashReport) input;
                String json;
                JsonEncoder encoder = ReportJson.encoder;
                StringWriter stringWriter = new StringWriter();
                try {
                    encoder.encode(crashlyticsReport, stringWriter);
                } catch (IOException e) {
                    // This is never going to happen.
                }
                json = stringWriter.toString();
                // The JSON is built entirely in memory and converted with an explicit UTF-8
                // charset, so the bytes do not depend on the platform's default encoding.
                return json.getBytes(Charset.forName("UTF-8"));
            case 5:
                Runnable runnable = (Runnable) input;
                return Flow.fromRunnable(runnable);
            default:
                return TrackingParser.b((String) input);
        }
    }

    @Override
    public final boolean test(Object input) {
        return UbCache.a((AdMarkup) input);
    }
}
