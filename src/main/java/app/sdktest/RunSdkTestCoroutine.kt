/*
 * Suspending wrapper passing the log, a Boolean state, two read-only int states and a Float state
 * unchanged to runAllTests.
 */
package app.sdktest

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun runSdkTestCoroutine(
    items: SnapshotStateList<LogEntry>,
    flagState: MutableState<Boolean>,
    countState: IntState,
    offsetState: IntState,
    alphaState: MutableState<Float>
) {
    runAllTests(items, flagState, countState, offsetState, alphaState)
}
