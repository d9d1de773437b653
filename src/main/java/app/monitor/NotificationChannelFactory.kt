package app.monitor

import android.app.NotificationChannel
import android.app.NotificationManager

/** The channel of the audio-monitoring notification, shown quietly while monitoring runs. */
object NotificationChannelFactory {
    /**
     * IMPORTANCE_LOW shows the notification without sound or a heads-up popup.
     */
    @JvmStatic
    fun create(id: String): NotificationChannel =
        NotificationChannel(id, "Audio monitor", NotificationManager.IMPORTANCE_LOW)
}
