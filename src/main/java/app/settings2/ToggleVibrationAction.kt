/*
 * Applies a vibration on/off choice. It sets the flow, saves vibration_enabled, rebuilds the
 * channel on API 26+, and buzzes once as feedback when turning on. It then reports the change to
 * three analytics sinks.
 */
package app.settings2

import analytics.facade.AnalyticsFacade
import android.os.Build
import android.util.Log
import androidx.core.content.edit
import app.widget.ReceiverVibrationHelper

class ToggleVibrationAction(
    private val viewModel: MainViewModel,
    private val enabled: Boolean
) {
    suspend fun execute() {
        // Set before the channel rebuild, which passes _vibrationEnabled to enableVibration.
        viewModel._vibrationEnabled.value = enabled
        viewModel.prefs.edit { putBoolean("vibration_enabled", enabled) }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel settings are fixed once created, so it is reset and built again
            ChannelReset.reset(viewModel.notificationManager)
            viewModel.ensureNotificationChannel()
        }

        // Only switching vibration on gives a feedback buzz; switching it off stays silent.
        if (enabled && viewModel._vibrationEnabled.value) {
            viewModel.vibrator.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrate(ReceiverVibrationHelper.createOneShotVibration())
                } else {
                    // Before API 26 only the deprecated millisecond overload exists; this asks for
                    // 100 ms.
                    @Suppress("DEPRECATION")
                    vibrate(100)
                }
            }
        }

        val params = mapOf(
            "enabled" to enabled
        )
        viewModel.analytics.logEvent("settings_vibration_toggled", params)
        viewModel.settingsRepository.trackSettingChange("vibration", enabled.toString())

        try {
            if (AnalyticsFacade.isInitialized) {
                AnalyticsFacade.trackEvent(
                    "setting_changed",
                    "vibration"
                )
            }
        } catch (e: Exception) {
            // Tracking failures are logged here and do not reach the caller.
            Log.e("NorthwindTracker", "Track failed: ${e.message}")
        }
    }
}
