package app.sdktest

import androidx.compose.runtime.IntState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Delegates directly to runRegisterTest with the same list and both states.
 */
suspend fun sendTestEventCoroutine(
    items: SnapshotStateList<LogEntry>,
    flagState: IntState,
    countState: IntState
) {
    runRegisterTest(items, flagState, countState)
}
