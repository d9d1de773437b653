/*
 * Stores the auto-detect flag in preferences and observable state; enabling it also replaces the
 * saved and shown language with the device language, while disabling leaves the language
 * untouched.
 */
package app.settings2

import app.locale.LanguagePreferences

fun MainViewModel.setAutoDetectLanguage(enabled: Boolean) {
    languagePrefs.autoDetectLanguage = enabled
    _autoDetectLanguage.value = enabled
    if (enabled) {
        val detected = LanguagePreferences.getDeviceLanguage()
        languagePrefs.language = detected
        _language.value = detected
    }
    analytics.logEvent("settings_auto_detect_language", mapOf("enabled" to enabled))
}
