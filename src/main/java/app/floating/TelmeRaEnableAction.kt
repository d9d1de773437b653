/*
 * Switches the audio route through SpeakerphoneSwitch and ignores any exception from it. It still
 * records an earphone_fix event with MelreTraManager afterwards.
 */
package app.floating

import com.brisania.earphonemodeoffon.service.FloatingStatusService
import app.monetization.MelreTraManager
import app.audio.routing.SpeakerphoneSwitch

internal class TelmeRaEnableAction(private val service: FloatingStatusService) {
    suspend fun run() {
        try { SpeakerphoneSwitch(service).setRoute(true, false) } catch (_: Exception) {}
        MelreTraManager.recordFix(service, "earphone_fix", true)
    }
}
