package app.errors

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports caught (non-fatal) errors: to the log, then to Crashlytics. Crashlytics needs an
 * initialized FirebaseApp; where there is none it throws, which callers guard against.
 */
class ErrorReporter private constructor() {
    fun report(e: Throwable) {
        // Logged first, so the error reaches logcat even when Crashlytics throws.
        Log.e("ErrorReporter", "Non-fatal error", e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    companion object {
        /**
         * One instance, created when the class is loaded.
         */
        private val instance = ErrorReporter()

        @JvmStatic
        fun getInstance(): ErrorReporter = instance
    }
}
