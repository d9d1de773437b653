package app.playback

import app.di.AppContext
import app.notifications.ChannelSupport
import androidx.media3.exoplayer.ExoPlayer
import android.os.Build

/**
 * Notification channels exist only from API 26, so channel creation runs only when the device
 * reports SDK 26 or higher.
 */
class PlayerChannelSetup(context: AppContext, val player: ExoPlayer) {
    init {
        val notificationHelper = z1.l_2(context)
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelSupport.prepare()
            val channel = AdConfig2.createChannel()
            if (Build.VERSION.SDK_INT >= 26) {
                z1.l_2.b_2.a(notificationHelper.b, channel)
            }
        }
    }
}
