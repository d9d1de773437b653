/*
 * Waits delayMs milliseconds, then shows by setting visible true; cancellation prevents it.
 */
package app.premium.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun ShowAfterDelayTwo(delayMs: Int, visible: MutableState<Boolean>) {
    delay(delayMs.toLong())
    visible.value = true
}
