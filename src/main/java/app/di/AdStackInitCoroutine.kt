package app.di

import android.util.Log
import app.errors.ErrorReporter
import com.brisania.earphonemodeoffon.EarphoneModeOff
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Initialises the ad SDK stack. Failures are logged and passed to
 * [ErrorReporter]; only cancellation propagates.
 */
internal suspend fun adStackInitCoroutine(scope: CoroutineScope, owner: EarphoneModeOff) {
    try {
        // If initAudienceNetwork throws, initAdMob never runs and the error goes to the handler
        // below.
        owner.initAudienceNetwork()
        owner.initAdMob()
    } catch (cause: CancellationException) {
        // Rethrow cancellation instead of reporting it as a failure.
        throw cause
    } catch (cause: Exception) {
        // Errors are not rethrown, so callers continue as normal.
        Log.e("EarphoneModeOff", "Ad SDK initialisation failed", cause)
        // Best-effort reporting: any error thrown here is swallowed.
        runCatching { ErrorReporter.getInstance().report(cause) }
    }
}
