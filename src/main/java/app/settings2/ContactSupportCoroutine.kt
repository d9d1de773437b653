/*
 * Records a support-contact event in the settings repository, then in the analytics facade only if
 * it is initialized; only facade failures are caught and logged.
 */
package app.settings2

import android.util.Log
import analytics.facade.AnalyticsFacade

suspend fun MainViewModel.contactSupport() {
    settingsRepository.trackEvent("support_contacted")
    try {
        if (AnalyticsFacade.isInitialized) AnalyticsFacade.trackEvent("support_contacted", "in_app")
    } catch (e: Exception) {
        Log.w("ExampleAnalytics", "Track failed: " + e.message)
    }
}
