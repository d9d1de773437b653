/*
 * Suspends the calling coroutine for 300 ms, then sets the supplied state to true.
 */
package app.premium.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedVisibilityJob(private val visibleState: MutableState<Boolean>) {
    suspend fun run() {
        delay(300)
        visibleState.value = true
    }
}
