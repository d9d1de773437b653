/*
 * Suspending wrapper that forwards the log list and both int states straight to
 * runExperimentsTest.
 */
package app.sdktest

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun resetStateCoroutine(
    items: SnapshotStateList<LogEntry>,
    flagState: MutableIntState,
    countState: MutableIntState
) {
    runExperimentsTest(items, flagState, countState)
}
