/*
 * Registers an attribution source URI with the measurement API, passing no input event so the
 * source counts as a view rather than a click; the outcome goes to the receiver on the given
 * executor.
 */
package app.compat;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class MeasurementRegistrar {
    public static void registerSource(MeasurementManager measurementManager, Uri uri, Executor executor, OutcomeReceiver<Object, Exception> outcomeReceiver) {
        measurementManager.registerSource(uri, null, executor, outcomeReceiver);
    }
}
