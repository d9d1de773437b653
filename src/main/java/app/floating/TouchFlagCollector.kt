/*
 * Applies each emitted Boolean to the window's FLAG_SHOW_WHEN_LOCKED bit, setting it on true and
 * clearing it on false.
 */
package app.floating

import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import kotlinx.coroutines.flow.FlowCollector

internal class TouchFlagCollector(private val params: WindowManager.LayoutParams, private val service: FloatingStatusService) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val newFlags = if (value) params.flags or FLAG_SHOW_WHEN_LOCKED else params.flags and FLAG_SHOW_WHEN_LOCKED.inv()
        // The layout is updated only when the bit actually changes, so a value that matches the
        // current flags does nothing.
        if (newFlags != params.flags) {
            params.flags = newFlags
            service.updateLayout()
        }
    }
}
