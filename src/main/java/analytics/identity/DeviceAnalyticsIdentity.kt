package analytics.identity

import analytics.facade.AnalyticsFacade
import app.analytics.AdEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Ties the two analytics systems together: whenever the analytics SDK reports itself initialized,
 * its device id (when the device has one) is set as a user property on the app's tracker, so Firebase data can be joined to
 * the SDK's.
 */
class DeviceAnalyticsIdentity(private val analyticsHelper: AdEventTracker) {
    fun start(scope: CoroutineScope) {
        scope.launch {
            AnalyticsFacade.initializedFlow.collect { initialized ->
                val deviceId = AnalyticsFacade.getDeviceId()
                if (initialized && deviceId.isNotEmpty()) {
                    analyticsHelper.setUserProperty("analytics_device_id", deviceId)
                }
            }
        }
    }
}
