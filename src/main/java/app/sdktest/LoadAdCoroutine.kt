package app.sdktest

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Delegates directly to runSessionTest, passing the list and all three states in order.
 */
suspend fun loadAdCoroutine(
    items: SnapshotStateList<LogEntry>,
    flagState: IntState,
    countState: IntState,
    offsetState: MutableState<Boolean>
) {
    runSessionTest(items, flagState, countState, offsetState)
}
