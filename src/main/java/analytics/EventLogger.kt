package analytics

import android.content.Context
import app.analytics.AdEventTracker
import app.di.appComponent

/**
 * The old screens' analytics: their screen views and button events go to the app's tracker
 * (Firebase Analytics), an event's flag as its "value".
 */
class EventLogger(context: Context) {
    /**
     * Resolved once, when the logger is built.
     */
    private val tracker: AdEventTracker = context.appComponent.analyticsHelper.get()

    fun logScreen(screenName: String, screenClass: String) {
        tracker.logEvent("screen_view", mapOf("screen_name" to screenName, "screen_class" to screenClass))
    }

    fun logEvent(name: String, value: Boolean) {
        // The flag goes as a Boolean; the sink decides how to encode it.
        tracker.logEvent(name, mapOf("value" to value))
    }
}
