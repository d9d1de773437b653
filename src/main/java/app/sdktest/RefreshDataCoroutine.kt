package app.sdktest

import androidx.compose.runtime.IntState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Delegates directly to runFlagsTest with the same list and both states.
 */
suspend fun refreshDataCoroutine(
    items: SnapshotStateList<LogEntry>,
    flagState: IntState,
    countState: IntState
) {
    runFlagsTest(items, flagState, countState)
}
