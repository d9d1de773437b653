/*
 * Forces the service's audio onto the speaker through the companion's routing helper, without
 * checking any state first.
 */
package app.floating

import com.brisania.earphonemodeoffon.service.AudioMonitoringService

internal suspend fun onAudioStateChanged(service: AudioMonitoringService) {
    AudioMonitoringService.Companion.forceSpeakerRoute(service)
}
