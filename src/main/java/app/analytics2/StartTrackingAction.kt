package app.analytics2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class StartTrackingAction(
    private val tracker: EventTracker,
    private val scope: CoroutineScope
) {
    /** Periodic flush loop; runs while the scope is active. */
    suspend fun run() {
        while (scope.isActive) {
            // Waits before flushing, so the first send comes one full interval after start.
            delay(tracker.flushIntervalMs)
            tracker.flush()
        }
    }
}
