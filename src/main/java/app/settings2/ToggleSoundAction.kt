/*
 * Applies a sound on/off choice. It sets the flow, saves sound_enabled, and on API 26+ deletes and
 * recreates the notification channel so the new setting takes effect. It then reports the change
 * to three analytics sinks.
 */
package app.settings2

import analytics.facade.AnalyticsFacade
import android.os.Build
import android.util.Log
import androidx.core.content.edit

class ToggleSoundAction(
    private val viewModel: MainViewModel,
    private val enabled: Boolean
) {
    suspend fun execute() {
        // Must be set before ensureNotificationChannel below, which reads _soundEnabled to decide
        // whether to clear the channel's sound.
        viewModel._soundEnabled.value = enabled
        viewModel.prefs.edit { putBoolean("sound_enabled", enabled) }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel settings are fixed once created, so it is reset and built again
            ChannelReset.reset(viewModel.notificationManager)
            viewModel.ensureNotificationChannel()
        }

        val params = mapOf(
            "enabled" to enabled
        )
        viewModel.analytics.logEvent("settings_sound_toggled", params)
        viewModel.settingsRepository.trackSettingChange("sound", enabled.toString())

        try {
            if (AnalyticsFacade.isInitialized) {
                AnalyticsFacade.trackEvent(
                    "setting_changed",
                    "sound"
                )
            }
        } catch (e: Exception) {
            // Tracking failures are logged here and do not reach the caller.
            Log.e("NorthwindTracker", "Track failed: ${e.message}")
        }
    }
}
