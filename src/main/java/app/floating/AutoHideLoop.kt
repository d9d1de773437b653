package app.floating

import com.brisania.earphonemodeoffon.service.FloatingStatusService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class AutoHideLoop(private val service: FloatingStatusService) {
    suspend fun run() {
        // collectLatest cancels a pending delay whenever any combined flow emits, so each
        // interaction restarts the hide timer.
        combine(
            service.getWidgetPreferences().pageRepository,
            service.audioStateManager.state,
            service.isDraggingFlow,
            service.lastSwitchTime
        ) { enabled, _, isDragging, _ -> enabled to isDragging }
        .collectLatest { (enabled, isDragging) ->
            // visibleState holds "auto-hidden" (the widget's autoHidden): false shows the widget.
            if (!enabled) {
                // With auto-hide off the widget stays shown and no timer runs.
                service.visibleState.value = false
            } else if (!isDragging) {
                // Any interaction shows the widget again.
                service.visibleState.value = false
                // It hides after ten seconds with no new emission; while dragging, it is left as
                // it is.
                delay(10000L)
                service.visibleState.value = true
            }
        }
    }
}
