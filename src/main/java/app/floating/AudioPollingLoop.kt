/*
 * Every two seconds while the scope is active, this refreshes the audio state, and it stops the
 * widget service once the overlay permission is gone.
 */
package app.floating

import android.provider.Settings
import android.util.Log
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class AudioPollingLoop(private val service: FloatingStatusService) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // The permission is checked before each refresh, so losing it ends the loop within
            // about two seconds.
            if (!Settings.canDrawOverlays(service)) {
                Log.w(FloatingStatusService::class.simpleName, "Overlay permission revoked — stopping widget service")
                service.disableWidget()
                service.stopSelf()
                break
            }
            // refreshState runs on the IO dispatcher, and the delay then runs back on the caller's
            // dispatcher.
            withContext(Dispatchers.IO) {
                service.audioStateManager.refreshState()
            }
            delay(2000L)
        }
    }
}
