/*
 * Saves a chosen language to preferences and observable state, then reports the change to local
 * analytics, the settings repository and, if initialized, the analytics facade.
 */
package app.settings2

import android.util.Log
import analytics.facade.AnalyticsFacade

suspend fun MainViewModel.setLanguage(language: String) {
    languagePrefs.language = language
    // Picking a language by hand always turns auto-detect off, the reverse of
    // setAutoDetectLanguage, which overwrites the language when auto-detect is enabled.
    languagePrefs.autoDetectLanguage = false
    _language.value = language
    _autoDetectLanguage.value = false
    analytics.logEvent("settings_language_changed", mapOf("language" to language))
    settingsRepository.trackSettingChange("language", language)
    try {
        if (AnalyticsFacade.isInitialized) AnalyticsFacade.trackEvent("setting_changed", "language")
    } catch (e: Exception) {
        Log.w("ExampleAnalytics", "Track failed: " + e.message)
    }
}
