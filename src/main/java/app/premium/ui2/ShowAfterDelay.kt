/*
 * Suspends for delayMs milliseconds, then sets visible to true; cancelling first skips this.
 */
package app.premium.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun ShowAfterDelay(delayMs: Int, visible: MutableState<Boolean>) {
    delay(delayMs.toLong())
    visible.value = true
}
