/*
 * Suspending wrapper for runSessionTest that passes the log and counters through but reads the
 * Boolean state once, at call time.
 */
package app.sdktest

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun loadAdCoroutine(
    items: SnapshotStateList<LogEntry>,
    flagState: MutableIntState,
    countState: MutableIntState,
    offsetState: MutableState<Boolean>
) {
    runSessionTest(items, flagState, countState, offsetState.value)
}
