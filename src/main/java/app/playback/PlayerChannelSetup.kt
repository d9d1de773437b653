/*
 * On API 26 or later, construction calls Preparer.prepare() and then registers a low-importance
 * notification channel with a fixed ID and name. On older versions the constructor does nothing.
 * The player is only kept as a public property.
 */
package app.playback

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.actions2.Preparer
import androidx.core.app.NotificationManagerCompat
import androidx.media3.exoplayer.ExoPlayer
import android.os.Build

class PlayerChannelSetup(context: Context, val player: ExoPlayer) {
    init {
        val notificationHelper = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= 26) {
            Preparer.prepare()
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
            if (Build.VERSION.SDK_INT >= 26) {
                notificationHelper.createNotificationChannel(channel)
            }
        }
    }

    companion object {
        const val CHANNEL_ID = "audio_player_channel"
        const val CHANNEL_NAME = "Audio player"
    }
}
