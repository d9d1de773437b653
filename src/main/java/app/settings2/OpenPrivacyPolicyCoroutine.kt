/*
 * Records a privacy-policy page view in the settings repository, then in the analytics facade if
 * it is initialized, logging facade failures as warnings.
 */
package app.settings2

import android.util.Log
import analytics.facade.AnalyticsFacade

suspend fun MainViewModel.openPrivacyPolicy() {
    settingsRepository.trackEvent("page_viewed", "privacy_policy")
    try {
        if (AnalyticsFacade.isInitialized) AnalyticsFacade.trackEvent("page_viewed", "privacy_policy")
    } catch (e: Exception) {
        Log.w("ExampleAnalytics", "Track failed: " + e.message)
    }
}
