/*
 * Repeatedly re-applies speaker routing every 500 ms while the force_speaker_active preference
 * stays true. The loop ends when the coroutine is cancelled or the preference is cleared.
 */
package app.floating

import android.util.Log
import com.brisania.earphonemodeoffon.service.AudioMonitoringService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun reapplySpeaker(service: AudioMonitoringService) {
    Log.d("AudioMonitoringService", "Speaker reapply loop STARTED")
    
    do {
        if (!coroutineScope { isActive }) {
            return
        }
        
        delay(500L)
        
        // A missing preferences object gives null, which is not true, so it also ends the loop.
        if (service.preferences?.getBoolean("force_speaker_active", false) != true) {
            Log.d("AudioMonitoringService", "Speaker reapply loop STOPPED (pref cleared)")
            return
        }
        
        // Routing is forced again only when speakerphone is off, so most passes do nothing.
        if (!service.audioManager.isSpeakerphoneOn) {
            Log.d("AudioMonitoringService", "Speaker off — re-applying")
            
            AudioMonitoringService.Companion.forceSpeakerRoute(service)
        }
    } while (coroutineScope { isActive })
}
