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
            if (!enabled) {
                // With the widget disabled it stays hidden and no timer runs.
                service.visibleState.value = false
            } else if (!isDragging) {
                // Hide again after a period without interaction
                service.visibleState.value = false
                // The widget shows again only after ten seconds with no new emission; while
                // dragging, visibility is left unchanged.
                delay(10000L)
                service.visibleState.value = true
            }
        }
    }
}
