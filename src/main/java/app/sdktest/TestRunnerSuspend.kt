/*
 * Exposes runFcmTest as a suspend invoke operator, so it must be called from a coroutine; the
 * shared log list, selected-tab state and status state pass through unchanged.
 */
package app.sdktest

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

class TestRunnerSuspend(private val logs: SnapshotStateList<LogEntry>, private val selectedTab: MutableIntState, private val statusState: MutableIntState) {
    suspend operator fun invoke() = runFcmTest(logs, selectedTab, statusState)
}
