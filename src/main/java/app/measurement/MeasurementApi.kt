/*
 * Exposes the platform MeasurementManager callbacks as suspend functions. Each call passes a new
 * MeasurementExecutor and the continuation wrapped by asOutcomeReceiver, so the coroutine resumes
 * with the platform's result or throws its error.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementApi {
    class PlatformMeasurementApi(context: Context) : MeasurementApi() {
        /**
         * The non-null declared type means a null from getSystemService throws while this object
         * is being constructed.
         */
        val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

        /**
         * Suspends until the platform reports the measurement API status code.
         */
        suspend fun getApiStatus(): Int =
            suspendCancellableCoroutine { continuation ->
                manager.getMeasurementApiStatus(
                    MeasurementExecutor(),
                    continuation.asOutcomeReceiver(),
                )
            }

        suspend fun registerSource(
            uri: Uri,
            event: InputEvent,
        ) {
            // The type is Any because only completion matters; the result is dropped and the
            // function returns Unit. registerTrigger follows the same pattern.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerSource(
                    uri,
                    event,
                    MeasurementExecutor(),
                    continuation.asOutcomeReceiver(),
                )
            }
        }

        suspend fun registerTrigger(uri: Uri) {
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerTrigger(
                    uri,
                    MeasurementExecutor(),
                    continuation.asOutcomeReceiver(),
                )
            }
        }

        suspend fun registerWebSource(request: WebSourceRequest) {
            suspendCancellableCoroutine<Any> {
                WebSourceRequestConverter.convert()
            }
        }

        suspend fun registerWebTrigger(request: WebTriggerRequest) {
            suspendCancellableCoroutine<Any> {
                WebTriggerRequestConverter.convert()
            }
        }

        suspend fun deleteRegistrations(request: DeletionRequest) {
            suspendCancellableCoroutine<Any> {
                DeletionRequestConverter.convert()
            }
        }
    }
}
