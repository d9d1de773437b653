package app.settings2

import logging.ErrorLogger
import analytics.facade.AnalyticsFacade

suspend fun SettingsViewModel.shareApp() {
    segmentation.trackScreenEvent("app_shared")
    try {
        // Guarded so a tracking failure never escapes shareApp.
        if (AnalyticsFacade.isInitialized) AnalyticsFacade.trackEvent("app_shared", "share")
    } catch (e: Exception) {
        ErrorLogger.log(e, StringBuilder("Track failed: "), "ExampleAnalytics")
    }
}
