package analytics.ads

import android.os.Bundle
import app.analytics.AnalyticsSink
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics sink, backed by Firebase Analytics. Every event carries the app version as
 * default parameters. Firebase takes only text and numbers as values: booleans and other types are
 * sent as text, and null values are left out.
 */
class FirebaseEventLogger(
    private val analytics: FirebaseAnalytics,
    versionName: String,
    versionCode: Long,
) : AnalyticsSink {

    /**
     * Set once per instance; Firebase then adds both to every later event from the app.
     */
    init {
        analytics.setDefaultEventParameters(Bundle().apply {
            putString("app_version_name", versionName)
            putLong("app_version_code", versionCode)
        })
    }

    override fun logEvent(name: String, params: Map<String, Any?>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            // Null values are left out, not sent as empty text. Int is widened to Long and Float
            // to Double, since Firebase takes long and double numbers. A Boolean true arrives as
            // the text "true".
            when (value) {
                null -> {}
                is String -> bundle.putString(key, value)
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putDouble(key, value.toDouble())
                is Double -> bundle.putDouble(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        analytics.logEvent(name, bundle)
    }

    override fun setUserProperty(key: String?, value: String) {
        // A null key drops the property without a log.
        if (key == null) return
        analytics.setUserProperty(key, value)
    }

    override fun recordScreen(screenName: String) {
        // Uses Firebase's standard screen_view event with only the screen name; no screen class is
        // set.
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        })
    }
}
