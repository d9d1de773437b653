package app.sdktest

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Delegates directly to runCustomEventsTest with the same list and both states.
 */
suspend fun stopSessionCoroutine(
    items: SnapshotStateList<LogEntry>,
    flagState: MutableIntState,
    countState: MutableIntState
) {
    runCustomEventsTest(items, flagState, countState)
}
