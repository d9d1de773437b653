package app.settings2

import logging.ErrorLogger
import analytics.facade.AnalyticsFacade

suspend fun SettingsViewModel.openTermsOfService() {
    // Recorded even when the facade is uninitialised or throws.
    segmentation.trackScreenEvent("page_viewed", "terms_of_service")
    try {
        // Guarded by isInitialized; failures are logged and swallowed.
        if (AnalyticsFacade.isInitialized) AnalyticsFacade.trackEvent("page_viewed", "terms_of_service")
    } catch (e: Exception) {
        ErrorLogger.log(e, StringBuilder("Track failed: "), "ExampleAnalytics")
    }
}
