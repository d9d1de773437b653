/*
 * Records an earphone_fix event with MelreTraManager for the service without touching the audio
 * route.
 */
package app.floating

import app.monetization.MelreTraManager
import com.brisania.earphonemodeoffon.service.FloatingStatusService

internal class TelmeRaRetryAction(private val service: FloatingStatusService) {
    suspend fun run() {
        MelreTraManager.recordFix(service, "earphone_fix", true)
    }
}
