package app.settings2

import logging.ErrorLogger
import analytics.facade.AnalyticsFacade

suspend fun SettingsViewModel.setLanguage(language: String) {
    // A manual choice always turns auto-detect off, in both prefs and state.
    languagePrefs.language = language
    languagePrefs.autoDetectLanguage = false
    _selectedLanguage.value = language
    _autoDetectLanguage.value = false
    tracker.logEvent("settings_language_changed", mapOf("language" to language))
    segmentation.trackSettingChange("language", language)
    // Only this last call is guarded; earlier tracker or segmentation errors propagate.
    try {
        if (AnalyticsFacade.isInitialized) AnalyticsFacade.trackEvent("setting_changed", "language")
    } catch (e: Exception) {
        ErrorLogger.log(e, StringBuilder("Track failed: "), "ExampleAnalytics")
    }
}
