/*
 * Applies a notifications on/off choice. It sets the view model's flow, saves the preference, and
 * when turning on rebuilds the channel and posts a confirmation notification. It then reports the
 * change to the view model's tracker, the segmentation repository and AnalyticsFacade.
 */
package app.settings2

import analytics.facade.AnalyticsFacade
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.edit
import com.brisania.earphonemodeoffon.R

class ToggleNotificationsAction(
    private val viewModel: MainViewModel,
    private val enabled: Boolean
) {
    suspend fun execute() {
        // The flow is set first so the UI updates at once; edit applies the write asynchronously.
        viewModel._notificationsEnabled.value = enabled
        viewModel.prefs.edit { putBoolean("notifications_enabled", enabled) }

        if (enabled) {
            viewModel.ensureNotificationChannel()

            if (viewModel._notificationsEnabled.value) {
                val notification = NotificationCompat.Builder(viewModel.appContext, "app_notifications")
                    .setSmallIcon(R.drawable.ic_launcher_foreground)
                    .setContentTitle("Notifications Enabled")
                    .setContentText("You will now receive app notifications")
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true)

                if (!viewModel._soundEnabled.value) {
                    notification.setSound(null)
                }

                // The fixed id 1000 means enabling again replaces the earlier confirmation instead
                // of stacking a new one.
                viewModel.notificationManager.notify(1000, notification.build())
            }
        }

        val params = mapOf(
            "enabled" to enabled
        )
        viewModel.analytics.logEvent("settings_notifications_toggled", params)
        viewModel.settingsRepository.trackSettingChange("notifications", enabled.toString())

        // Facade errors are logged and not rethrown, so the toggle already saved and reported
        // stays in effect.
        try {
            if (AnalyticsFacade.isInitialized) {
                AnalyticsFacade.trackEvent(
                    "setting_changed",
                    "notifications"
                )
            }
        } catch (e: Exception) {
            Log.e("NorthwindTracker", "Track failed: ${e.message}")
        }
    }
}
