/*
 * Runs as an endless loop on PremiumNavigator's viewModelScope, started from its init, until that
 * scope is cancelled. Each pass publishes the remaining premium time. Then, for the widget and for
 * monitoring, if the feature is enabled but no longer unlocked, it sets the flow off, saves false
 * and stops the matching service.
 */
package telmera.domain

import android.content.Intent
import com.brisania.earphonemodeoffon.service.AudioMonitoringService
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import com.galtafen.core.premium.PremiumFeature
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Every second: refreshes the remaining premium time and stops features that are no longer unlocked
internal suspend fun PremiumNavigator.startPremiumTimeUpdater() {
    while (currentCoroutineContext().isActive) {
        // While suppressed, the flows keep their last values, but the delay still runs, so the
        // loop keeps ticking and resumes checks once the flag clears.
        if (!timeUpdateSuppressed.value) {
            val remaining = premiumManager.getRemainingPremiumTime()
            _premiumRemainingTimeMs.value = remaining

            // Only features that are switched on are checked, so features already off cost
            // nothing.
            if (floatingWidgetEnabled.value) {
                if (!premiumManager.isFeatureUnlocked(PremiumFeature.FLOATING_WIDGET)) {
                    _floatingWidgetEnabled.value = false
                    prefs.edit().putBoolean("floating_widget_enabled", false).apply()

                    val serviceIntent =
                        Intent(context, FloatingStatusService::class.java).apply {
                            action = "STOP_FLOATING_STATUS"
                        }
                    context.stopService(serviceIntent)
                }
            }

            if (monitoringEnabled.value) {
                if (!premiumManager.isFeatureUnlocked(PremiumFeature.AUTO_FIX)) {
                    _monitoringEnabled.value = false
                    prefs.edit().putBoolean("monitoring_enabled", false).apply()

                    val intent =
                        Intent(context, AudioMonitoringService::class.java).apply {
                            action = "STOP_MONITORING"
                        }
                    context.stopService(intent)
                }
            }
        }

        // The delay is also where cancellation takes effect; without it the loop would spin.
        delay(1000)
    }
}
