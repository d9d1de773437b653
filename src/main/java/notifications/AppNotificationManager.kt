/*
 * Each call makes sure the channel exists, then posts the warning with the remaining hours
 * formatted into its text.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.brisania.earphonemodeoffon.R

/**
 * The app's premium notices, written from its one caller (SubscriptionMonitorWorker): a warning
 * that premium ends in a few hours, on its own channel.
 */
class AppNotificationManager {
    fun showPremiumExpirationWarning(context: Context, remainingHours: Long) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating a channel whose id already exists does not add
        // a second one, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.premium_title), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.premium_expiring_title))
            .setContentText(context.getString(R.string.premium_expiring_text, remainingHours))
            .setAutoCancel(true)
            .build()
        // Because the id is fixed, a later warning replaces the earlier one rather than stacking,
        // and auto-cancel removes it when tapped.
        manager.notify(NOTIFICATION_ID, notification)
    }

    private companion object {
        const val CHANNEL_ID = "premium_status"
        const val NOTIFICATION_ID = 4101
    }
}
