package app.sdktest

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Delegates directly to runRegisterTest with the same list and both states.
 */
suspend fun sendTestEventCoroutine(
    items: SnapshotStateList<LogEntry>,
    flagState: MutableIntState,
    countState: MutableIntState
) {
    runRegisterTest(items, flagState, countState)
}
