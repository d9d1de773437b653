/*
 * Checks the premium state once and, when premium is off or no time remains, stops the floating
 * status and audio monitoring services and turns off their stored enabled flags. Any exception is
 * logged as an analytics event and ends the run with Result.failure, which WorkManager does not
 * retry.
 */
package com.brisania.earphonemodeoffon.service

import app.analytics.AdEventTracker
import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import premium.PremiumManager

class PremiumStatusWorker(
    context: Context,
    params: WorkerParameters,
    private val premiumManager: PremiumManager,
    private val analyticsHelper: AdEventTracker
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            // first() takes only the flow's current value instead of collecting it, so the worker
            // finishes after a single check.
            val isPremium = premiumManager.premiumState.first()
            val remainingMs = premiumManager.getRemainingDurationMs()
            // A remaining duration of zero counts as expired even while the premium flag is still
            // true.
            if (!isPremium || remainingMs <= 0L) {
                stopMonitoringServices()
                analyticsHelper.logEvent("premium_expired_services_stopped", emptyMap())
            }
            Result.success()
        } catch (e: Exception) {
            analyticsHelper.logEvent("premium_status_check_failed", mapOf("error" to (e.message ?: "unknown")))
            Result.failure()
        }
    }

    fun stopMonitoringServices() {
        val ctx = applicationContext
        ctx.stopService(
            Intent(ctx, FloatingStatusService::class.java).apply {
                action = "STOP_FLOATING_STATUS"
            }
        )
        ctx.stopService(
            Intent(ctx, AudioMonitoringService::class.java).apply {
                action = "STOP_MONITORING"
            }
        )

        // Clearing both flags keeps the stored settings in line with the services that were just
        // stopped.
        ctx.getSharedPreferences("fix_settings", Context.MODE_PRIVATE).edit {
            putBoolean("floating_widget_enabled", false)
            putBoolean("monitoring_enabled", false)
        }
    }
}
