/*
 * Packs unrelated helpers into one class whose single value field plays a different role in each
 * method. It is an analytics logger for logEvent, a settings cache file for loadCachedSettings, a
 * Galois field for Reed–Solomon error correction, a String for kind 6 in toString, an app set ID
 * fetcher for then, and an array holder for getLength. Every method casts value without a check,
 * so callers must pair each method with an instance built for it.
 */
package app.util;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.io.File;
import java.io.FileInputStream;

import org.json.JSONObject;

import analytics.BundleEventLogger;
import appset.AppSetIdFetcher;
import connector.AnalyticsLogger;
import crashlytics.CommonUtils;
import persistence.LocalFileStore;
import reedsolomon.GaloisField;
import reedsolomon.GaloisPolynomial;
import support.ArrayHolder;
import tasks.TaskContinuation;
import tasks.TaskHandle;
import tasks.TaskUtils;

public final class TypedWrapper implements TaskContinuation, BundleEventLogger {
    public final int kind;
    public final Object value;

    public TypedWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Forwards the bundle to the analytics logger held in value, always with the same fixed origin
     * and event name.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsLogger) value).logEvent("clx", "_ae", bundle);
    }

    /**
     * @return the settings in cache file, or null if unavailable
     */
    public final JSONObject loadCachedSettings() {
        // Returns the parsed JSON, or null both when the file is missing and when reading or
        // parsing fails; a failure is only logged.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fis = null;
        JSONObject toReturn = null;
        try {
            final File settingsFile = (File)value;
            if (settingsFile.exists()) {
                fis = new FileInputStream(settingsFile);
                toReturn = new JSONObject(CommonUtils.streamToString(fis));
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including the missing-file path where fis is still null.
            CommonUtils.closeOrLog(fis, "Error while closing settings cache file.");
        }
        return toReturn;
    }

    /**
     * Corrects received in place. It evaluates the syndromes, runs the extended Euclidean
     * algorithm to get the error locator and evaluator, finds error positions by trying every
     * nonzero field element, computes error values with Forney's formula and XORs them in. A word
     * whose syndromes are all zero is left untouched.
     */
    public final void correctErrors(int[] received, int twoS) {
        try {
            GaloisPolynomial poly = new GaloisPolynomial((GaloisField) value, received);
            int[] twoSSyndrome = new int[twoS];
            boolean noError = true;
            for (int i = 0; i < twoS; i++) {
                GaloisField field = (GaloisField) value;
                // Syndrome i is received evaluated at the field power generatorBase + i, taken
                // from the exponent table; any nonzero syndrome means the word has errors.
                int eval = poly.evaluateAt(field.expTable[field.generatorBase + i]);
                twoSSyndrome[twoS - 1 - i] = eval;
                if (eval != 0) {
                    noError = false;
                }
            }
            if (!noError) {
                GaloisPolynomial syndrome = new GaloisPolynomial((GaloisField) value, twoSSyndrome);
                GaloisPolynomial monomial = ((GaloisField) value).buildMonomial(twoS, 1);
                // Extended Euclidean algorithm; rLast starts with the higher degree
                GaloisPolynomial rLast = monomial;
                GaloisPolynomial r = syndrome;
                if (rLast.coefficients.length - 1 < r.coefficients.length - 1) {
                    GaloisPolynomial temp = rLast;
                    rLast = r;
                    r = temp;
                }
                GaloisField startField = (GaloisField) value;
                GaloisPolynomial tLast = startField.zero;
                GaloisPolynomial t = startField.one;
                // Stops once the remainder's degree falls below twoS / 2. With twoS = 10 the loop
                // ends at degree 4 or less, which limits correction to at most 5 errors.
                while (r.coefficients.length - 1 >= twoS / 2) {
                    if (r.isZero()) {
                        throw new ReedSolomonException("r_{i-1} was zero");
                    }
                    GaloisPolynomial q = ((GaloisField) value).zero;
                    int denominatorLeadingTerm = r.getCoefficient(r.coefficients.length - 1);
                    int dltInverse = ((GaloisField) value).inverse(denominatorLeadingTerm);
                    // Long division of rLast by r: each pass cancels rLast's leading term with a
                    // shifted, scaled copy of r and adds that monomial to the quotient q.
                    while (rLast.coefficients.length - 1 >= r.coefficients.length - 1 && !rLast.isZero()) {
                        int degreeDiff = rLast.coefficients.length - 1 - (r.coefficients.length - 1);
                        int scale = ((GaloisField) value).multiply(
                                rLast.getCoefficient(rLast.coefficients.length - 1), dltInverse);
                        q = q.addOrSubtract(((GaloisField) value).buildMonomial(degreeDiff, scale));
                        rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale));
                    }
                    // The next locator candidate is q times t plus tLast; in a field of
                    // characteristic 2, addition and subtraction are the same operation.
                    GaloisPolynomial tNext = q.multiply(t).addOrSubtract(tLast);
                    if (rLast.coefficients.length - 1 >= r.coefficients.length - 1) {
                        throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
                    }
                    GaloisPolynomial remainder = rLast;
                    rLast = r;
                    r = remainder;
                    tLast = t;
                    t = tNext;
                }
                // Dividing by sigmaTilde(0) normalises the locator so that its constant term is 1,
                // and omega is scaled by the same factor to keep the pair consistent; a zero here
                // cannot be normalised.
                int sigmaTildeAtZero = t.getCoefficient(0);
                if (sigmaTildeAtZero == 0) {
                    throw new ReedSolomonException("sigmaTilde(0) was zero");
                }
                int inverse = ((GaloisField) value).inverse(sigmaTildeAtZero);
                GaloisPolynomial sigma = t.scale(inverse);
                GaloisPolynomial omega = r.scale(inverse);

                // Roots of the error locator (Chien search)
                int numErrors = sigma.coefficients.length - 1;
                int[] errorLocations;
                if (numErrors == 1) {
                    // A degree-one locator gives its single location directly from its linear
                    // coefficient, so the search is skipped.
                    errorLocations = new int[]{sigma.getCoefficient(1)};
                } else {
                    errorLocations = new int[numErrors];
                    int found = 0;
                    // Each root i of sigma gives the location inverse(i). The search ends early
                    // once numErrors roots are found; finding fewer roots means the errors cannot
                    // be located.
                    for (int i = 1; i < ((GaloisField) value).size && found < numErrors; i++) {
                        if (sigma.evaluateAt(i) == 0) {
                            errorLocations[found] = ((GaloisField) value).inverse(i);
                            found++;
                        }
                    }
                    if (found != numErrors) {
                        throw new ReedSolomonException("Error locator degree does not match number of roots");
                    }
                }

                // Error values (Forney's formula)
                int errorCount = errorLocations.length;
                int[] errorMagnitudes = new int[errorCount];
                for (int i = 0; i < errorCount; i++) {
                    int xiInverse = ((GaloisField) value).inverse(errorLocations[i]);
                    int denominator = 1;
                    for (int j = 0; j < errorCount; j++) {
                        if (i != j) {
                            int term = ((GaloisField) value).multiply(errorLocations[j], xiInverse);
                            // Adds 1 in the field by flipping the lowest bit, so 6 becomes 7 and 7
                            // becomes 6.
                            int termPlus1 = (term & 1) == 0 ? term | 1 : term & ~1;
                            denominator = ((GaloisField) value).multiply(denominator, termPlus1);
                        }
                    }
                    // The magnitude is omega at the inverse location divided by the product of (1
                    // + Xj / Xi) over all other locations.
                    int magnitude = errorMagnitudes[i] = ((GaloisField) value).multiply(omega.evaluateAt(xiInverse),
                            ((GaloisField) value).inverse(denominator));
                    GaloisField field = (GaloisField) value;
                    // With a nonzero generator base the syndromes started above the first power,
                    // so the magnitude takes one extra factor of the inverse location.
                    if (field.generatorBase != 0) {
                        errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
                    }
                }

                for (int i = 0; i < errorLocations.length; i++) {
                    int position = received.length - 1;
                    GaloisField field = (GaloisField) value;
                    int location = errorLocations[i];
                    if (location == 0) {
                        throw new IllegalArgumentException();
                    }
                    // The field log of a location is its distance back from the last symbol: with
                    // 10 symbols and a log of 3, index 6 is corrected. A log above 9 gives a
                    // negative index and is rejected; a location of 0 has no log and is rejected
                    // just above.
                    int position2 = position - field.logTable[location];
                    if (position2 >= 0) {
                        received[position2] ^= errorMagnitudes[i];
                    } else {
                        throw new ReedSolomonException("Bad error location");
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including checked decoding exceptions, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 6:
                // For kind 6, value must be a String, so abc prints as <abc>; every other kind
                // uses Object's default text.
                return "<" + (String) value + ">";
            default:
                return super.toString();
        }
    }

    @Override
    public final Object then(TaskHandle task) {
        AppSetIdFetcher appSetIdFetcher = (AppSetIdFetcher) value;
        // Successful and cancelled tasks pass through untouched; only failed tasks are examined.
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        Exception exception = task.getException();
        if (exception instanceof ApiException) {
            int statusCode = ((ApiException) exception).s.t;
            // These status codes are retried through the fallback client
            if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                return appSetIdFetcher.fallbackClient.getAppSetIdInfo();
            }
            // These two status codes keep the task failed but replace its exception with a
            // readable message; any other failure is returned as it was.
            if (statusCode == 43000) {
                return TaskUtils.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            }
            if (statusCode == 15) {
                return TaskUtils.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
            }
        }
        return task;
    }

    public final int getLength() {
        return ((ArrayHolder) value).items.length;
    }

    /**
     * Sets kind 4 and points value at the settings JSON file in the store's files directory, which
     * is the file that loadCachedSettings reads.
     */
    public TypedWrapper(LocalFileStore cachedSettingsEvent) {
        this.kind = 4;
        this.value = new File(cachedSettingsEvent.filesDir, "com.crashlytics.settings.json");
    }

    // Rethrows checked decoding exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast checks nothing and the original throwable is thrown as
        // it is. The RuntimeException return type only lets callers write throw; nothing is ever
        // returned.
        throw (T) thrown;
    }
}
