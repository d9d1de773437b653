/*
 * On a boot or app-update broadcast, this reads the saved settings and restores the floating
 * status service and the audio monitoring service, but only if the premium manager reports the
 * needed features as entitled. onReceive does the cheap synchronous preference checks first. It
 * then calls goAsync and runs the entitlement checks concurrently in a coroutine on the main
 * dispatcher, finishing the pending result in a finally block. Failures to start a service, and
 * uncaught coroutine errors, are logged rather than rethrown.
 */
package com.brisania.earphonemodeoffon.feature.premium.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.brisania.earphonemodeoffon.service.AudioMonitoringService
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import com.galtafen.core.monetization.premium.FeatureAccessState
import com.galtafen.core.monetization.premium.PremiumManagerV2
import com.galtafen.core.premium.PremiumFeature
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Restores the enabled background services after a boot or update:
 * the floating status widget and audio monitoring. The premium entitlements
 * are checked before launching anything.
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context, a null intent, or an action outside bootActions returns without doing
        // any work.
        if (context == null || intent?.action !in bootActions) return

        val appContext = context.applicationContext
        // The global auto_start_enabled switch defaults to false, so a missing preference skips
        // the whole restore.
        if (!appContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                .getBoolean("auto_start_enabled", false)
        ) return

        val preferences = appContext.getSharedPreferences("fix_settings", Context.MODE_PRIVATE)
        // The widget counts as wanted only if overlay permission is granted right now, not merely
        // saved as enabled.
        val wantsWidget = preferences.getBoolean("floating_widget_enabled", false) &&
            Settings.canDrawOverlays(appContext)
        val wantsMonitoring = preferences.getBoolean("monitoring_enabled", false)
        Log.d("BootReceiver", "${intent?.action}: widget=$wantsWidget monitoring=$wantsMonitoring")
        // Returning here, before goAsync, means the premium manager is never looked up when
        // nothing would be started.
        if (!wantsWidget && !wantsMonitoring) return

        val premiumManager = EntryPointAccessors.fromApplication(
            appContext,
            PremiumManagerProvider::class.java,
        ).getPremiumManager()
        // goAsync keeps the broadcast alive after onReceive returns, and the finally block below
        // finishes it on every path.
        val pendingResult = goAsync()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + RestoreExceptionHandler())
        scope.launch {
            try {
                // The three checks run concurrently, so the wait is bounded by the slowest one
                // rather than the sum of all three. When wantsWidget or wantsMonitoring is false,
                // the && skips that feature's query.
                val hasAutoStart = async { premiumManager.isFeatureEntitled(PremiumFeature.AUTO_START) }
                val canStartWidget = async {
                    wantsWidget && premiumManager.isFeatureEntitled(PremiumFeature.FLOATING_WIDGET)
                }
                val canStartMonitoring = async {
                    wantsMonitoring && premiumManager.isFeatureEntitled(PremiumFeature.AUTO_FIX)
                }

                // Without AUTO_START entitlement, neither service starts, even if its own feature
                // is entitled.
                if (hasAutoStart.await()) {
                    if (canStartWidget.await()) {
                        appContext.startComponent(
                            Intent(appContext, FloatingStatusService::class.java)
                                .setAction("START_FLOATING_STATUS"),
                        )
                    }
                    if (canStartMonitoring.await()) {
                        appContext.startComponent(
                            Intent(appContext, AudioMonitoringService::class.java)
                                .setAction("START_MONITORING"),
                        )
                    }
                }
            } finally {
                pendingResult.finish()
            }
        }
    }

    private suspend fun PremiumManagerV2.isFeatureEntitled(feature: PremiumFeature): Boolean {
        // Only the first emitted state is used. Locked becomes null, and so does an 8000 ms
        // timeout, so both mean not entitled, while any other state counts as entitled.
        val access: FeatureAccessState? = withTimeoutOrNull(8_000L) {
            observeFeatureAccess(feature).first().takeIf { it !is FeatureAccessState.Locked }
        }
        Log.d("BootReceiver", "${feature.name}: ${if (access != null) "entitled" else "locked"}")
        return access != null
    }

    private fun Context.startComponent(intent: Intent) {
        try {
            // From API 26 (O) onward, a background start must go through startForegroundService;
            // older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent)
            else startService(intent)
            Log.d("BootReceiver", "Restored ${intent.component?.shortClassName}")
        } catch (e: Exception) {
            // Catching here means a refused start of the first service does not prevent an attempt
            // at the second.
            Log.w("BootReceiver", "Could not restore ${intent.component?.shortClassName}", e)
        }
    }

    /**
     * Logs uncaught exceptions from the launched coroutine instead of letting them crash the
     * process.
     */
    private class RestoreExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.w("BootReceiver", "Restore failed", exception)
        }
    }

    /**
     * This Hilt entry point lets the receiver, which is not injected, obtain PremiumManagerV2 from
     * the singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PremiumManagerProvider {
        fun getPremiumManager(): PremiumManagerV2
    }

    private companion object {
        /**
         * These are the standard boot action, two quick-boot variants, and the replacement of this
         * app's own package.
         */
        val bootActions = setOf(
            Intent.ACTION_BOOT_COMPLETED,
            "android.intent.action.QUICKBOOT_POWERON",
            "com.htc.intent.action.QUICKBOOT_POWERON",
            Intent.ACTION_MY_PACKAGE_REPLACED,
        )
    }
}
