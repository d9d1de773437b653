/*
 * Records a terms-of-service page view in the settings repository, then in the analytics facade if
 * it is initialized, logging facade failures as warnings.
 */
package app.settings2

import android.util.Log
import analytics.facade.AnalyticsFacade

suspend fun MainViewModel.openTermsOfService() {
    settingsRepository.trackEvent("page_viewed", "terms_of_service")
    try {
        if (AnalyticsFacade.isInitialized) AnalyticsFacade.trackEvent("page_viewed", "terms_of_service")
    } catch (e: Exception) {
        Log.w("ExampleAnalytics", "Track failed: " + e.message)
    }
}
