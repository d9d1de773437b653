package app.sdktest

import androidx.compose.runtime.IntState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Delegates directly to runCrossPromoTest with the same list and both states.
 */
suspend fun submitReportCoroutine(
    items: SnapshotStateList<LogEntry>,
    flagState: IntState,
    countState: IntState
) {
    runCrossPromoTest(items, flagState, countState)
}
