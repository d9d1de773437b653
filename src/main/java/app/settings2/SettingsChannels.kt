package app.settings2

import android.app.NotificationChannel
import android.app.NotificationManager

/** The channel of the app's general notifications, which the settings screen switches on and off. */
object SettingsChannels {
    /**
     * The channel name is a fixed English string, not a resource. IMPORTANCE_DEFAULT makes sound
     * but does not pop up on screen.
     */
    @JvmStatic
    fun create(id: String): NotificationChannel =
        NotificationChannel(id, "App notifications", NotificationManager.IMPORTANCE_DEFAULT)
}

/**
 * Deletes the settings channel ("app_notifications", R.string.channel_settings_id), whose sound
 * and vibration are fixed once it exists, so that ensureNotificationChannel builds it anew.
 */
object ChannelReset {
    /**
     * The id must match the one the channel was created with, or nothing is reset.
     */
    @JvmStatic
    fun reset(manager: NotificationManager) = manager.deleteNotificationChannel("app_notifications")
}
