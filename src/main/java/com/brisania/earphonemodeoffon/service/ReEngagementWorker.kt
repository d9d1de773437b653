/*
 * Posts at most one re-engagement notification per run, based on values stored in the
 * "re_engagement_prefs" preferences. doWork first makes sure the channel exists, then works out
 * the whole days since the last recorded app open. It picks one message in priority order: expired
 * premium, then 14 or more days, then 7 or more days. Otherwise nothing is shown. showNotification
 * posts on that same channel and skips posting when the notification permission is missing.
 */
package com.brisania.earphonemodeoffon.service

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.brisania.earphonemodeoffon.R
import com.brisania.earphonemodeoffon.feature.home.MainActivity

class ReEngagementWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            // Channels exist only on API 26 and up. Creating one again with the same id leaves a
            // single channel, so repeating this on every run is fine.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "re_engagement_channel",
                    "Re-Engagement",
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = "Notifications to re-engage users"
                }
                val notificationManager = applicationContext
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            val prefs = applicationContext.getSharedPreferences("re_engagement_prefs", Context.MODE_PRIVATE)
            // A missing timestamp defaults to now, which gives 0 days, so a device with no
            // recorded open never gets a day-based message.
            val lastOpenTimestamp = prefs.getLong("last_app_open_ms", System.currentTimeMillis())
            val isPremiumExpired = prefs.getBoolean("premium_expired", false)

            // Integer division truncates to whole days. For example, 941,760,000 ms (10.9 days)
            // gives 10, which lands in the 7-day branch.
            val daysSinceLastOpen = ((System.currentTimeMillis() - lastOpenTimestamp) / (1000 * 60 * 60 * 24)).toInt()

            Log.d("ReEngagementWorker", "Days since last open: $daysSinceLastOpen, premium expired: $isPremiumExpired")

            // Branches are tested in order. An expired premium hides both day-based messages, and
            // 20 days shows only the speaker check, not the 7-day message.
            when {
                isPremiumExpired -> {
                    showNotification(
                        NOTIF_ID_PREMIUM_EXPIRED,
                        "Your premium expired",
                        "Watch 1 ad to continue enjoying ad-free experience"
                    )
                }
                daysSinceLastOpen >= 14 -> {
                    showNotification(
                        NOTIF_ID_SPEAKER_CHECK,
                        "Time for a speaker health check!",
                        "Keep your speakers crystal clear with a quick clean."
                    )
                }
                daysSinceLastOpen >= 7 -> {
                    showNotification(
                        NOTIF_ID_EARPHONE_QUICK_FIX,
                        "Having earphone issues?",
                        "Quick fix in 5 seconds - tap to open."
                    )
                }
            }

            Result.success()
        } catch (e: Exception) {
            Log.e("ReEngagementWorker", "ReEngagement work failed", e)
            Result.failure()
        }
    }

    fun showNotification(notifId: Int, title: String, text: String) {
        // From Android 13, POST_NOTIFICATIONS is a runtime permission. Without it this returns
        // quietly, and doWork still reports success.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasPermission = ContextCompat.checkSelfPermission(
                applicationContext, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            if (!hasPermission) {
                Log.d("ReEngagementWorker", "Notification permission not granted — skipping")
                return
            }
        }

        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Using the notification id as the request code gives each message kind its own
        // PendingIntent. FLAG_UPDATE_CURRENT updates an existing one instead of creating another.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, notifId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(applicationContext, "re_engagement_channel").apply {
            setContentTitle(title)
            setContentText(text)
            setSmallIcon(R.drawable.notification)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
        }.build()

        val notificationManager = applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Each message kind has a fixed id, so a new post replaces an earlier notification of the
        // same kind instead of stacking.
        notificationManager.notify(notifId, notification)
    }

    companion object {
        private const val NOTIF_ID_EARPHONE_QUICK_FIX = 4001
        private const val NOTIF_ID_SPEAKER_CHECK = 4002
        private const val NOTIF_ID_PREMIUM_EXPIRED = 4003
    }
}
