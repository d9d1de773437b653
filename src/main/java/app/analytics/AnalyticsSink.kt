/*
 * Receives analytics events, user properties and screen names; AdEventTracker forwards events and
 * properties.
 */
package app.analytics

interface AnalyticsSink {
    fun logEvent(name: String, params: Map<String, Any?>)
    fun setUserProperty(key: String?, value: String)
    fun recordScreen(screenName: String)
}
