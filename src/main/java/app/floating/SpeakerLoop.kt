/*
 * Forces audio to the speaker and keeps it there, checking every half second and re-routing if the
 * speakerphone has turned off. It ends when the scope is cancelled or force_speaker_active is no
 * longer true, and it then releases the controller.
 */
package app.floating

import android.content.Context
import android.media.AudioManager
import android.util.Log
import app.audio.routing.AudioRouteController
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class SpeakerLoop(private val service: FloatingStatusService) {
    suspend fun run(scope: CoroutineScope) {
        // A new controller is created, initialized and stored on the service only when none
        // exists.
        val mgr = service.audioMonitor ?: AudioRouteController(service).also {
            it.initialize()
            service.audioMonitor = it
        }
        try {
            mgr.enableForceSpeaker()
            Log.d(service::class.simpleName, "Widget speaker loop STARTED")
            // Keep re-applying the speaker route while forced speaker mode stays on
            while (scope.isActive) {
                delay(500L)
                // A null preferences object counts as false and stops the loop.
                val isAutoSpeaker = service.preferences?.getBoolean("force_speaker_active", false) == true
                if (!isAutoSpeaker) break
                val am = service.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                if (!am.isSpeakerphoneOn) {
                    Log.d(service::class.simpleName, "Speaker off — re-applying")
                    FloatingStatusService.routeAudio(service)
                }
            }
        } finally {
            mgr.release()
            // The field is cleared only if it still holds this controller.
            if (service.audioMonitor === mgr) {
                service.audioMonitor = null
            }
        }
    }
}
