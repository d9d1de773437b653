package app.settings2

import language.LanguagePreferences

fun SettingsViewModel.setAutoDetectLanguage(enabled: Boolean) {
    languagePrefs.autoDetectLanguage = enabled
    _autoDetectLanguage.value = enabled
    // Enabling overwrites the stored language with the detected one; disabling keeps the current
    // one.
    if (enabled) {
        val detected = LanguagePreferences.detectedLanguage()
        languagePrefs.language = detected
        _selectedLanguage.value = detected
    }
    tracker.logEvent("settings_auto_detect_language", mapOf("enabled" to enabled))
}
