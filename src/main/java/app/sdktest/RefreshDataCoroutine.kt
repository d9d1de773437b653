/*
 * Suspending wrapper that hands the shared log and both int states to runFlagsTest unchanged.
 */
package app.sdktest

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun refreshDataCoroutine(
    items: SnapshotStateList<LogEntry>,
    flagState: MutableIntState,
    countState: MutableIntState
) {
    runFlagsTest(items, flagState, countState)
}
