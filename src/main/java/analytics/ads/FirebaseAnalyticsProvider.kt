package analytics.ads

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Hands out the process-wide Firebase Analytics instance. It needs no initialized FirebaseApp, so
 * it works even when no Firebase project is configured.
 */
object FirebaseAnalyticsProvider {
    /**
     * The application context is passed, so the instance never holds an activity.
     */
    @JvmStatic
    fun getFirebaseAnalytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context.applicationContext)
}
