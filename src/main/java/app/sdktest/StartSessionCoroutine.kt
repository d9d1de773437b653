package app.sdktest

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Delegates directly to runEventsTest with the same list and both states.
 */
suspend fun startSessionCoroutine(
    items: SnapshotStateList<LogEntry>,
    flagState: MutableIntState,
    countState: MutableIntState
) {
    runEventsTest(items, flagState, countState)
}
