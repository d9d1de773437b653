package app.sdktest

import androidx.compose.runtime.IntState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Delegates directly to runCustomEventsTest with the same list and both states.
 */
suspend fun stopSessionCoroutine(
    items: SnapshotStateList<LogEntry>,
    flagState: IntState,
    countState: IntState
) {
    runCustomEventsTest(items, flagState, countState)
}
