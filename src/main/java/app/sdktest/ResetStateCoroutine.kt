package app.sdktest

import androidx.compose.runtime.IntState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Delegates directly to runExperimentsTest with the same list and both states.
 */
suspend fun resetStateCoroutine(
    items: SnapshotStateList<LogEntry>,
    flagState: IntState,
    countState: IntState
) {
    runExperimentsTest(items, flagState, countState)
}
