package app.sdktest

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Delegates directly to runCrossPromoTest with the same list and both states.
 */
suspend fun submitReportCoroutine(
    items: SnapshotStateList<LogEntry>,
    flagState: MutableIntState,
    countState: MutableIntState
) {
    runCrossPromoTest(items, flagState, countState)
}
