package app.settings2

import logging.ErrorLogger
import analytics.facade.AnalyticsFacade

suspend fun SettingsViewModel.openPrivacyPolicy() {
    // Logged before the guarded facade call, so it still happens if that throws.
    segmentation.trackScreenEvent("page_viewed", "privacy_policy")
    try {
        // A throw here is logged so it cannot abort the caller.
        if (AnalyticsFacade.isInitialized) AnalyticsFacade.trackEvent("page_viewed", "privacy_policy")
    } catch (e: Exception) {
        ErrorLogger.log(e, StringBuilder("Track failed: "), "ExampleAnalytics")
    }
}
