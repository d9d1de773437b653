/*
 * Logs any uncaught coroutine failure under the given tag and reports it to Firebase Crashlytics,
 * once it is installed in a coroutine context.
 */
package app.audio.routing

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A [kotlinx.coroutines.CoroutineExceptionHandler] that logs the failure and forwards it to
 * Firebase Crashlytics.
 */
class CoroutineErrorHandler(private val tag: String) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(tag, "Unhandled coroutine failure", exception)
        // runCatching keeps an error from Crashlytics, such as Firebase not being initialised,
        // from escaping the handler; the log line above has already been written.
        runCatching { FirebaseCrashlytics.getInstance().recordException(exception) }
    }
}
