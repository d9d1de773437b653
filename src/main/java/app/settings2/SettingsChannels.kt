package app.settings2

import android.app.NotificationChannel
import android.app.NotificationManager

/** The channel of the app's general notifications, which the settings screen switches on and off. */
object SettingsChannels {
    @JvmStatic
    fun create(id: String): NotificationChannel =
        NotificationChannel(id, "App notifications", NotificationManager.IMPORTANCE_DEFAULT)
}
