/*
 * Checks the premium unlock every five seconds and shuts the service down once AUTO_FIX is no
 * longer unlocked. On expiry it stores a preference flag and records the event in a separate
 * coroutine. It then disables monitoring, stops the service and returns.
 */
package app.floating

import analytics.facade.AnalyticsFacade
import android.util.Log
import com.brisania.earphonemodeoffon.service.AudioMonitoringService
import com.galtafen.core.premium.PremiumFeature
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun premiumMonitoring(service: AudioMonitoringService) {
    // The first check happens only after the first five-second delay.
    while (coroutineScope { isActive }) {
        delay(5000L)
        
        if (!service.premiumManager.isFeatureUnlocked(PremiumFeature.AUTO_FIX)) {
            Log.d("AudioMonitoringService", "AUTO_FIX expired — stopping service")
            
            service.getSharedPreferences("re_engagement_prefs", 0).edit()
                .putBoolean("premium_expired", true).apply()
                
            // Launching in serviceScope lets tracking run without blocking the shutdown steps
            // below.
            service.serviceScope.launch {
                val repo = service.segmentationRepositoryV2
                repo.trackEvent("feature_expired", "auto_fix")
                // Only the facade call is guarded, so an exception from repo.trackEvent is not
                // caught here.
                try {
                    if (AnalyticsFacade.isInitialized) {
                        AnalyticsFacade.trackEvent("feature_expired", "auto_fix")
                    }
                } catch (e: Exception) {
                    Log.e("GaltafenTracker", "Track failed: ${e.message}")
                }
            }
            
            service.disableMonitoring()
            service.stopSelf()
            return
        }
    }
}
