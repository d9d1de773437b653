package app.settings2

import logging.ErrorLogger
import analytics.facade.AnalyticsFacade

suspend fun SettingsViewModel.contactSupport() {
    // Runs before the facade call, so it is recorded even if that fails.
    segmentation.trackScreenEvent("support_contacted")
    try {
        // Skipped if the facade is uninitialised; a throw is logged, never propagated.
        if (AnalyticsFacade.isInitialized) AnalyticsFacade.trackEvent("support_contacted", "in_app")
    } catch (e: Exception) {
        ErrorLogger.log(e, StringBuilder("Track failed: "), "ExampleAnalytics")
    }
}
