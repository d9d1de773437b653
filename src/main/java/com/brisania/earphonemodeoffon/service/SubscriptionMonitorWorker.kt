/*
 * Checks once whether premium is active and not expired. If so, it converts the remaining time to
 * whole hours and asks the notification manager to show an expiration warning when that value is
 * between 2 and 24. Failures are logged as an analytics event and end in Result.failure.
 */
package com.brisania.earphonemodeoffon.service

import app.analytics.AdEventTracker
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import notifications.AppNotificationManager
import premium.PremiumManager

class SubscriptionMonitorWorker(
    context: Context,
    params: WorkerParameters,
    private val premiumManager: PremiumManager,
    private val notificationManager: AppNotificationManager,
    private val analyticsHelper: AdEventTracker
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            val isPremium = premiumManager.premiumState.first()
            val remainingMs = premiumManager.getRemainingDurationMs()
            val isExpired = premiumManager.isSubscriptionExpired()

            // Both the premium flag and the separate expiry check must agree before any warning is
            // considered.
            if (isPremium && !isExpired) {
                // Integer division truncates: 5,400,000 ms (90 minutes) gives 1, and 24.5 hours
                // gives 24. Values of 1 or less, or above 24, match no branch and show nothing.
                val remainingHours = remainingMs / (1000 * 60 * 60)

                when {
                    // The three ranges together cover 13–24, 7–12 and 2–6 hours, and each passes
                    // the same hour count to the same call.
                    remainingHours <= 24 && remainingHours > 12 -> {
                        notificationManager.showPremiumExpirationWarning(applicationContext, remainingHours)
                    }
                    remainingHours <= 12 && remainingHours > 6 -> {
                        notificationManager.showPremiumExpirationWarning(applicationContext, remainingHours)
                    }
                    remainingHours <= 6 && remainingHours > 1 -> {
                        notificationManager.showPremiumExpirationWarning(applicationContext, remainingHours)
                    }
                }
            }

            Result.success()
        } catch (e: Exception) {
            analyticsHelper.logEvent("subscription_monitor_failed", mapOf("error" to (e.message ?: "unknown")))
            Result.failure()
        }
    }
}
