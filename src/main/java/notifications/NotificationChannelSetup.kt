/*
 * On Android O and later, builds two low-importance notification channels as soon as an instance
 * is created: one for the VPN connection service and one for active audio. Earlier versions get no
 * channels.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.brisania.earphonemodeoffon.R

class NotificationChannelSetup(val context: Context) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // The notification channel API exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vpnChannelName = context.getString(R.string.notification_vpn_connection_service)
            // The channel id and the visible name are the same string resource, so the id follows
            // that text.
            val vpnChannel = NotificationChannel(
                vpnChannelName,
                vpnChannelName,
                android.app.NotificationManager.IMPORTANCE_LOW
            )
            vpnChannel.description = context.getString(R.string.notification_vpn_connection_service_des)

            val audioChannelName = context.getString(R.string.notification_active_audio)
            val audioChannel = NotificationChannel(
                audioChannelName,
                audioChannelName,
                android.app.NotificationManager.IMPORTANCE_LOW
            )
            audioChannel.description = context.getString(R.string.notification_active_audio_des)
            // Only the audio channel hides its launcher badge.
            audioChannel.setShowBadge(false)

            // Creating a channel with an existing id does not add a duplicate.
            notificationManager.createNotificationChannel(vpnChannel)
            notificationManager.createNotificationChannel(audioChannel)
        }
    }
}
