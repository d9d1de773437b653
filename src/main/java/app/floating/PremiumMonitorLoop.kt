/*
 * Every five seconds, this checks whether the floating widget feature is still unlocked; once it
 * is not, it records an expiry event and stops the widget service.
 */
package app.floating

import analytics.facade.AnalyticsFacade
import android.util.Log
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import com.galtafen.core.premium.PremiumFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PremiumMonitorLoop(private val service: FloatingStatusService) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // The delay comes first, so the first check happens five seconds after run starts.
            delay(5000L)
            if (!service.premiumManager.isFeatureUnlocked(PremiumFeature.FLOATING_WIDGET)) {
                Log.d(service::class.simpleName, "FLOATING_WIDGET feature expired, stopping service")
                // Tracking is launched on the service's own scope, so disableWidget and stopSelf
                // do not wait for it.
                service.scope.launch {
                    service.segmentationRepositoryV2.trackEvent("feature_expired", "floating_widget")
                    try {
                        if (AnalyticsFacade.isInitialized) {
                            AnalyticsFacade.trackEvent("feature_expired", "floating_widget")
                        }
                    } catch (e: Exception) { Log.e("GaltafenTracker", "Track failed: ${e.message}") }
                }
                service.disableWidget()
                service.stopSelf()
                // The break ends the loop even while the scope is still active.
                break
            }
        }
    }
}
