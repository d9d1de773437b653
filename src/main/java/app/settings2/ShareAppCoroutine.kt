/*
 * Records an app-share event in the settings repository, then in the analytics facade if
 * initialized, logging facade failures as warnings.
 */
package app.settings2

import android.util.Log
import analytics.facade.AnalyticsFacade

suspend fun MainViewModel.shareApp() {
    settingsRepository.trackEvent("app_shared")
    try {
        if (AnalyticsFacade.isInitialized) AnalyticsFacade.trackEvent("app_shared", "share")
    } catch (e: Exception) {
        Log.w("ExampleAnalytics", "Track failed: " + e.message)
    }
}
