/*
 * Forwards every audio state from the state manager to the service's companion handler.
 */
package app.floating

import com.brisania.earphonemodeoffon.service.AudioMonitoringService
import kotlinx.coroutines.flow.collect

internal suspend fun startMonitoring(service: AudioMonitoringService) {
    // Suspends until the flow completes or the caller is cancelled.
    service.audioStateManager.getStates().collect { 
        AudioMonitoringService.Companion.onAudioStateChanged(service, it) 
    }
}
